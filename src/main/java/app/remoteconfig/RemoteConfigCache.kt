/*
 * Keeps config values from Firestore in memory. Each registered property listens to the document
 * config/<key>, stores its parsed data in `cache` and notifies its observers when the parsed value
 * changes. subscribeAll must be called before any values arrive. Until then, or after a failed
 * parse, getValue returns what the deserializer gives for an empty map.
 */
package app.remoteconfig

import app.ui.ListenerSubscription
import app.ui.Subscription
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.concurrent.ConcurrentHashMap

class RemoteConfigCache(private val firestore: FirebaseFirestore) {

    private val subscriptions = mutableMapOf<String, Subscription>()
    /**
     * Each key's observer set is replaced with a new set on every add or remove rather than
     * changed in place.
     */
    private val observers = ConcurrentHashMap<String, Set<(Any?) -> Unit>>()
    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * Keyed by property name; getProperty throws for any key not registered here.
     */
    private val properties = listOf(
        ConfigProperty("referral_bonus_amount", ReferralBonusAmount.Companion::parse),
    ).associateBy { it.key }

    val referralBonusAmount: ConfigProperty<ReferralBonusAmount>
        get() = getProperty("referral_bonus_amount")

    @Suppress("UNCHECKED_CAST")
    fun <T> getProperty(key: String): ConfigProperty<T> = properties.getValue(key) as ConfigProperty<T>

    fun subscribeAll() {
        properties.forEach {
            subscriptions[it.value.key] = ListenerSubscription(
                firestore.collection("config")
                    .document(it.value.key)
                    .addSnapshotListener { doc, error -> onSnapshot(this, it.value, doc, error) }
            )
        }
    }

    fun unsubscribeAll() {
        subscriptions.values.forEach { it.unsubscribe() }
    }

    inner class ConfigProperty<T>(
        val key: String,
        val deserialize: (Map<String, Any?>) -> T,
    ) {
        fun getValue(): T {
            return cache[key]?.let {
                @Suppress("UNCHECKED_CAST")
                return it as T
            } ?: deserialize(emptyMap())
        }

        fun observe(onChange: (T) -> Unit): Subscription {
            // The unchecked cast lets typed callbacks share one set; each callback only ever
            // receives values from this property's getValue.
            val callback = onChange as (Any?) -> Unit
            onChange(getValue())
            observers[key] = (observers[key] ?: setOf()) + setOf(callback)
            return object : Subscription {
                override fun unsubscribe() {
                    observers[key] = observers[key]?.minus(callback) ?: emptySet()
                }
            }
        }
    }

    companion object {

        private fun onSnapshot(
            configCache: RemoteConfigCache,
            prop: ConfigProperty<*>,
            documentSnapshot: DocumentSnapshot?,
            e: FirebaseFirestoreException?,
        ) {
            // On an error the cached value is kept; otherwise a null snapshot parses as an empty
            // map, i.e. the default value.
            if (e != null) return
            val data = documentSnapshot?.data.orEmpty()
            // A deserializer that throws is treated like a null result: the cached entry is
            // removed and readers fall back to the empty-map default.
            val deserialized = runCatching { prop.deserialize(data) }.getOrNull()
            val oldDeserialized = configCache.cache[prop.key]
            if (deserialized == null)
                configCache.cache.remove(prop.key)
            else
                configCache.cache[prop.key] = deserialized
            // The comparison uses the value's equals, so for ReferralBonusAmount a snapshot with
            // an unchanged amount notifies nobody.
            if (oldDeserialized != deserialized) {
                // Passing prop.getValue() instead of `deserialized` means a removed entry reaches
                // observers as the default value.
                configCache.observers[prop.key]?.forEach { it.invoke(prop.getValue()) }
            }
        }
    }
}
