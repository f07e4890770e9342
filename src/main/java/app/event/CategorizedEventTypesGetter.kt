/*
 * Reads the categorized event types from the shared cache map without switching dispatcher, so the
 * caller picks the thread.
 */
package app.event

import app.event.EventCache.CacheResult2 as CacheResult
import event.listing.CategorizedEventTypes

class CategorizedEventTypesGetter(
    private val cache: EventCache
) {

    suspend operator fun invoke(): CacheResult<CategorizedEventTypes> {
        return with(cache.entries) {
            if(containsKey("categorizedEventTypes")) {
                // A stored value of another type still counts as a hit, but carries null.
                CacheResult.CacheHit(this["categorizedEventTypes"] as? CategorizedEventTypes)
            } else {
                CacheResult.CacheMiss(null)
            }
        }
    }
}
