/*
 * Clears every entry in the shared event cache at once.
 */
package app.event

class CacheInvalidator(
    private val cache: EventCache
) {

    suspend operator fun invoke() {
        cache.entries.clear()
    }
}
