package app.event

import app.event.EventCache.CacheResult2 as CacheResult
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import event.usecase.GetEvent
import kotlinx.coroutines.withContext

class EventModel(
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
        // A hit holding null, from a missing or non-Event value, also falls through to the network
        // fetch.
        return if (cachedEvent != null) {
            EventResult.Success(cachedEvent)
        } else {
            withContext(dispatchers.io) {
                val response = alertRepository.getEvent(id.value.toInt())
                when (response.status) {
                    is ApiResponse.Status.Success -> {
                        val eventResponse = response.body.toEventResponse()
                        val event = eventResponse.event
                        // Cache writes run on the cache's main dispatcher, as do reads and
                        // clearing, so entries are only touched from there.
                        withContext(cache.dispatchers.main) {
                            CacheSetter(cache, "event", event).invoke()
                            CacheSetter(
                                cache,
                                "categorizedEventTypes",
                                eventResponse.categorizedEventTypes
                            ).invoke()
                            CacheSetter(cache, "externalPrimaryTicketShop", eventResponse.externalPrimaryTicketShop).invoke()
                            CacheSetter(cache, "fansAlsoLikeEvents", eventResponse.fansAlsoLikeEvents).invoke()
                        }
                        // Runs once per listed event type, each pass replacing eventTypes with the
                        // same alert type ids; with no listed types, eventTypes is left unchanged.
                        event.listedEventTypes.map { eventType ->
                            alertRepository.eventTypes.clear()
                            alertRepository.eventTypes.addAll(
                                response.body.eventAlerts.map { eventAlertResponse ->
                                    eventAlertResponse.eventType.id
                                }
                            )
                        }
                        EventResult.Success(event)
                    }
                    is ApiResponse.Status.Error -> {
                        // The error is passed to emitError and also returned to the caller.
                        val error = toExceptionWithServerSideMessage(response, eventId = id)
                        emitError(error)
                        EventResult.Error(error)
                    }
                }
            }
        }
    }


    suspend fun invalidateCache() {
        // Clears on the main dispatcher, matching the cache writes in getEvent.
        withContext(cache.dispatchers.main) {
            CacheInvalidator(cache).invoke()
        }
    }

    private suspend fun getCachedEvent(): CacheResult<Event?> {
        // Reads the cache on the same main dispatcher used for writes.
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
