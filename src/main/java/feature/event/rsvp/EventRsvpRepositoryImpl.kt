/*
 * Handles event RSVP status through DallaZaApi GraphQL calls and keeps a timed cache keyed by the
 * event's raw ID. Setting or removing a status sends a mutation and caches the new status only
 * when the response lists no errors; removal caches NotExpressed. Reading checks the cache on the
 * main thread first and queries only on a miss, then caches what it gets. Each method reports
 * errors and exceptions as Result.failure instead of throwing.
 */
package feature.event.rsvp

import app.cache3.TimedCache
import app.event.mapper.toRsvpInput
import app.event.mapper.toRsvpStatus
import app.eventtickets.RsvpStatus as EventExploreState
import app.graphql.AddEventToFavoritesInput
import app.graphql.RemoveEventFromFavoritesInput
import app.newevent.api.EventCreationApi
import app.user.currency.UserManager
import apollo.AddEventToFavoritesMutation
import apollo.GetEventRsvpStatusQuery
import apollo.RemoveEventsFromFavoritesMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventRsvpRepositoryImpl(
    private val dallaZaApi: DallaZaApi,
    userManager: UserManager,
) : EventCreationApi {
    private val statusStore: TimedCache<EventExploreState> =
        TimedCache(listOf(userManager.loggedInState()))

    override suspend fun changeEventRsvpStatus(
        eventId: ID,
        decider: EventExploreState
    ): Result<Unit> = try {
        val mutation = AddEventToFavoritesMutation(
            AddEventToFavoritesInput(
                eventId = eventId,
                rsvpStatus = decider.toRsvpInput()
            )
        )
        val response = dallaZaApi.mutationOrThrow(mutation)

        // Only the first listed error is used, and its code's raw value becomes the exception
        // message. On that path the cache is left as it was.
        val error = response.data.addEventToFavorites.errors.firstOrNull()

        if (error != null) {
            Result.failure(Exception(error.code.rawValue))
        } else {
            // Once cached, a later read of this event returns this status without a network call
            // while the entry is valid.
            statusStore.put(eventId.raw, decider)
            Result.success(Unit)
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    override suspend fun removeEventRsvpStatus(eventId: ID): Result<Unit> = try {
        val mutation = RemoveEventsFromFavoritesMutation(RemoveEventFromFavoritesInput(eventId))
        val response = dallaZaApi.mutationOrThrow(mutation)

        val error = response.data.removeEventFromFavorites.errors.firstOrNull()

        if (error != null) {
            Result.failure(Exception(error.code.rawValue))
        } else {
            // Removal is cached as NotExpressed rather than evicted, so the next read reports no
            // RSVP without querying.
            statusStore.put(eventId.raw, EventExploreState.NotExpressed)
            Result.success(Unit)
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    override suspend fun getEventRsvpStatus(eventId: ID): Result<EventExploreState> {
        // A still-valid cached status is returned without querying the API.
        val cachedDecider = withContext(Dispatchers.Main) {
            statusStore.get(eventId.raw)
        }
        if (cachedDecider != null) {
            return Result.success(cachedDecider)
        }
        return try {
            val query = GetEventRsvpStatusQuery(eventId)
            val response = dallaZaApi.queryOrThrow(query).data as GetEventRsvpStatusQuery.Data
            // A missing node, a node that is not an event, or a null status all become
            // NotExpressed, which is then cached like any other status.
            val status: EventExploreState =
                response.node?.onEvent?.rsvpStatus?.toRsvpStatus()
                    ?: EventExploreState.NotExpressed
            statusStore.put(eventId.raw, status)
            Result.success(status)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
