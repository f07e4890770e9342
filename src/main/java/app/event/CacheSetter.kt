/*
 * Stores one value under a key, replacing any earlier entry.
 */
package app.event

class CacheSetter(
    private val cache: EventCache,
    private val key: String,
    private val value: Any
) {

    suspend operator fun invoke() {
        cache.entries[key] = value
    }
}
