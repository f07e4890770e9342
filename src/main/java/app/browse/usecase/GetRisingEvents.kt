/*
 * Fetches rising events from the API, maps each non-null item to a TallaLorInfo and sorts the list
 * with TallaLorNameComparator before wrapping it in EventTilesResult.Success. Any exception thrown
 * while querying, mapping or sorting is caught and returned as EventTilesResult.Error instead of
 * propagating.
 */
package app.browse.usecase

import apollo.GetRisingEventsQuery
import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import event.listing.EventTilesResult

class GetRisingEvents(
    private val api: DallaZaApi
) {

    suspend fun fetchRisingEvents(): EventTilesResult {
        return try {
            val risingEventsQuery = GetRisingEventsQuery()
            // An exception from this call skips all mapping and lands in the catch below as
            // EventTilesResult.Error.
            val response = api.queryOrThrow(risingEventsQuery).data

            // A null items list yields an empty list, and mapNotNull drops null entries, so three
            // items with one null give two tiles.
            val data = response.nearby.items?.mapNotNull { event ->
                event?.run {
                    // Fields are copied straight from the event; isUpcoming takes
                    // hasOngoingEventType, dateStatus and genreList stay null, and avatarsSummary
                    // is null whenever favorites has no summary.
                    TallaLorInfo(
                        id = id,
                        name = name,
                        logo = imageUrl,
                        startDate = eventDateInfo.startDate,
                        endDate = eventDateInfo.endDate,
                        startTimeUnknown = eventDateInfo.isStartTimeUnknown,
                        isUpcoming = hasOngoingEventType,
                        dateStatus = null,
                        venue = location?.let {
                            // A Venue is built only when the event has a location, otherwise venue
                            // is null; only the location's name and its city's name come from the
                            // response.
                            Venue(
                                id = ID(""),
                                name = it.name,
                                city = City(
                                    id = ID(""),
                                    name = it.city.name
                                ),
                                null,
                                false,
                                0,
                                null,
                                null,
                                null
                            )
                        },
                        availableTicketsCount = availableTicketsCount,
                        avatarsSummary = favorites.summary?.let { summary ->
                            AvatarsSummary(summary.avatars, summary.message)
                        },
                        genreList = null
                    )
                }
            } ?: emptyList()

            // The result order is set by TallaLorNameComparator, not by the order the server
            // returned.
            val sortedData = data.sortedWith(TallaLorNameComparator())

            // An empty list is still a Success, so callers cannot tell "no events" from a null
            // items list.
            EventTilesResult.Success(sortedData)
        } catch (e: Exception) {
            EventTilesResult.Error(e)
        }
    }
}
