/*
 * Stores gate keepers per app id in concurrent maps. Calling set replaces an app's whole list; get
 * builds a new list, or returns null for unknown ids.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
  // Gate keepers per app id, each keyed by its name.
  private val gateKeepers: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> =
    ConcurrentHashMap()

  operator fun get(appId: String): List<GateKeeper>? {
    return gateKeepers[appId]?.map { it.value }
  }

  operator fun set(appId: String, gateKeeperList: List<GateKeeper>) {
    val gateKeepersMap: ConcurrentHashMap<String, GateKeeper> = ConcurrentHashMap()
    // With duplicate names, the last entry wins.
    gateKeeperList.forEach { gateKeeper -> gateKeepersMap.put(gateKeeper.name, gateKeeper) }
    gateKeepers[appId] = gateKeepersMap
  }
}
