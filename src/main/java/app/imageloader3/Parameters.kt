/*
 * An immutable string-keyed map of entries, each holding a value and an optional cache key.
 * Changes go through Builder, which copies the map when it is created and again on build, so a
 * built Parameters never shares mutable state with a builder. asStringMap exposes only the entries
 * that carry a cache key. Equality and hashing delegate to the map.
 */
package app.imageloader3

class Parameters internal constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap()) {
    }

    fun asStringMap(): Map<String, String> {
        return if (isEmpty()) {
            emptyMap()
        } else {
            val result = mutableMapOf<String, String>()
            // Entries with a null cacheKey are skipped, so {a: (1, "x"), b: (2, null)} gives {a:
            // "x"}.
            map.forEach { (key, entry) ->
                entry.cacheKey?.let { result[key] = it }
            }
            result
        }
    }

    fun newBuilder() = Builder(this)

    override fun equals(other: Any?) = this === other || (other is Parameters && map == other.map)

    /**
     * Returns null both for a missing key and for an entry whose value is null. Iterating over the
     * entries tells the two cases apart.
     */
    operator fun get(key: String) = map[key]?.value

    override fun hashCode() = map.hashCode()

    fun isEmpty() = map.isEmpty()

    /**
     * Iterates over a freshly built list of pairs, so the iterator never touches the underlying
     * map.
     */
    override fun iterator(): Iterator<Pair<String, Entry>> {
        return ArrayList<Pair<String, Entry>>(map.size).apply {
            map.forEach { (key, entry) -> add(key to entry) }
        }.iterator()
    }

    override fun toString() = "Parameters(map=$map)"

    class Entry(val value: Any?, val cacheKey: String?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (value != other.value) return false
            if (cacheKey != other.cacheKey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            result = 31 * result + (cacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Entry(value=$value, cacheKey=$cacheKey)"
    }

    class Builder {

        private val map: MutableMap<String, Entry>

        constructor() {
            map = mutableMapOf()
        }

        constructor(parameters: Parameters) {
            // Copies the map so that puts on the builder leave the source Parameters unchanged.
            map = parameters.map.toMutableMap()
        }

        /**
         * toMap copies again, so puts made after build do not affect the built instance.
         */
        fun build() = Parameters(map.toMap())

        /**
         * An existing key is replaced outright. The method returns the builder so calls can be
         * chained.
         */
        fun put(key: String, value: Any?, cacheKey: String?) = apply {
            map[key] = Entry(value, cacheKey)
        }
    }

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }
}
