/*
 * Reads the fans-also-like event list from the cache, using EventCache.CacheResult rather than
 * CacheResult2.
 */
package app.event

import app.event.EventCache.CacheResult

class FansAlsoLikeEventsGetter(
    private val cache: EventCache
) {

    suspend operator fun invoke(): CacheResult<List<EventSale>> {
        return with(cache.entries) {
            if(containsKey("fansAlsoLikeEvents")) {
                // A value that is not a list becomes a hit carrying null.
                CacheResult.CacheHit(this["fansAlsoLikeEvents"] as? List<EventSale>)
            } else {
                CacheResult.CacheMiss(null)
            }
        }
    }
}
