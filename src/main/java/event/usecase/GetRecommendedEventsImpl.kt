/*
 * Fetches up to amount recommended events for a filter and maps each edge to the TallaLorInfo
 * model. It returns an empty list when the server gives no recommendations, and a failed Result on
 * any exception.
 */
package event.usecase

import app.event.mapper.toDatePeriod
import app.event.mapper.toTallaLorInfo as toEventTileInfo
import app.graphql.CountryCode
import app.graphql.EventRecommendationFilterInput
import app.graphql.GeolocationFilterInput
import apollo.GetRecommendedEventsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.TallaLorInfo as Event
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import event.listing.EventFilter

class GetRecommendedEventsImpl(private val dallaZa: DallaZaApi) {

    /**
     * Each null field of the EventFilter becomes Optional.Absent, so only the criteria that are
     * set reach the query. A nearby location is sent with its latitude and longitude and a fixed
     * radius of 50.
     */
    private fun EventFilter.toInput(): EventRecommendationFilterInput {
        return EventRecommendationFilterInput(
            country = Optional.presentIfNotNull(country?.let { CountryCode.safeValueOf(it) }),
            nearby = Optional.presentIfNotNull(nearby?.let { GeolocationFilterInput(latitude = it.latitude, longitude = it.longitude, radius = 50) }),
            period = Optional.presentIfNotNull(period?.toDatePeriod()),
            similarToEvents = Optional.presentIfNotNull(similarToEvents),
            minimumAvailableEntranceTickets = Optional.presentIfNotNull(minimumAvailableEntranceTickets)
        )
    }

    suspend fun execute(
        filter: EventFilter,
        amount: Int
    ): Result<List<Event>> {
        return try {
            // The filter input is always marked present, even when every field inside it is
            // absent.
            Result.success(
                dallaZa.query(GetRecommendedEventsQuery(amount, Optional.Present(filter.toInput())))
                    .data
                    .recommendedEvents
                    ?.edges
                    ?.map { it.node.tallaLorInfo.toEventTileInfo() }
                    ?: emptyList()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
