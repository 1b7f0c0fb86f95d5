/*
 * A named boolean flag; GateKeeperStore keys each by name.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
