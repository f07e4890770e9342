/*
 * Looks up the cached event under the key "event", the same key EventModel writes.
 */
package app.event

import app.event.EventCache.CacheResult2 as CacheResult
import com.dallaza.android.core.model.event.Event

class EventGetter(
    private val cache: EventCache
) {

    suspend operator fun invoke(): CacheResult<Event> {
        return with(cache.entries) {
            if(containsKey("event")) {
                // The safe cast turns a non-Event value into a hit holding null.
                CacheResult.CacheHit(this["event"] as? Event)
            } else {
                CacheResult.CacheMiss(null)
            }
        }
    }
}
