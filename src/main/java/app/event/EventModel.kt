/*
 * Serves an event from the cache, or fetches it by id on the IO dispatcher and stores the result
 * back in the cache. Every cache read, write and clear here runs on the cache's main dispatcher,
 * so the map is only touched from that dispatcher. A failed fetch goes to reportError and is also
 * returned to the caller.
 */
package app.event

import app.event.EventCache.CacheResult2 as CacheResult
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import event.usecase.GetEvent
import event.listing.EventResult as FetchResult
import kotlinx.coroutines.withContext

internal class EventModel(
    private val dispatchers: CoroutineDispatchers,
    private val cache: EventCache,
    private val alertRepository: GetEvent
) : ErrorEmitter() {

    sealed class EventResult {
        data class Success(val event: Event) : EventResult()
        data class Error(val error: Exception) : EventResult()
    }

    suspend fun getEvent(
        id: ID,
        forceRefresh: Boolean
    ): EventResult {
        // The cache is only consulted when no refresh is forced
        val cachedEvent = if (!forceRefresh) getCachedEvent().value else null
        // A miss, or a hit holding null, both fall through to a fetch.
        return if (cachedEvent != null) {
            EventResult.Success(cachedEvent)
        } else {
            withContext(dispatchers.io) {
                when (val result = alertRepository.execute(id)) {
                    is FetchResult.Success -> {
                        val event = result.event
                        // Switches back to main for the write, so cache access stays on one
                        // dispatcher even inside the IO block.
                        withContext(cache.dispatchers.main) {
                            CacheSetter(cache, "event", event).invoke()
                        }
                        EventResult.Success(event)
                    }
                    is FetchResult.Error -> {
                        // The error is reported to the emitter and also returned to the caller.
                        reportError(result.cause)
                        EventResult.Error(result.cause)
                    }
                }
            }
        }
    }


    /**
     * Drops every cached key, not just the event, so the next getEvent fetches.
     */
    suspend fun invalidateCache() {
        withContext(cache.dispatchers.main) {
            CacheInvalidator(cache).invoke()
        }
    }

    /**
     * Uses the same lookup as EventGetter but runs it on main; a stored non-Event value gives a
     * hit with a null value.
     */
    private suspend fun getCachedEvent(): CacheResult<Event?> {
        return withContext (cache.dispatchers.main) {
            with(cache.entries) {
                return@with if(containsKey("event")) {
                    CacheResult.CacheHit(this["event"] as? Event)
                } else {
                    CacheResult.CacheMiss(null)
                }
            }
        }
    }
}
