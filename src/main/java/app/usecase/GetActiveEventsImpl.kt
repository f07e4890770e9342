/*
 * Fetches one page of active events for a FilterQuery and a sorting, and maps each edge node to
 * its info model. Inputs for period, sorting and date range are built before the query. The query
 * and the mapping run inside try, so any exception, including one from null data, becomes
 * EventTilesResult.Error.
 */
package app.usecase

import app.event.mapper.toDatePeriod
import app.event.mapper.toTallaLorInfo
import app.event.mapper.toEventSorting
import app.event.mapper.toSearchInput
import app.graphql.DateRangeInput
import app.eventtickets.EventSorting
import app.search.filter.FilterQuery
import app.search.filter.EventTilesResult
import apollo.GetActiveEventsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetActiveEventsImpl(
    private val dallaza: DallaZaApi
) {

    suspend fun execute(
        listType: FilterQuery,
        noPagination: EventSorting,
        after: String?,
        amount: Int
    ): EventTilesResult {
        // Period is omitted when the FilterQuery has none. A range with an end date but no start
        // date sends no dateRange at all. A range with only a start date sends it with endDate
        // absent.
        val datePeriod = Optional.presentIfNotNull(listType.period?.toDatePeriod())
        // The list always holds exactly one sorting, so orderBy is always present.
        val sortingOptions = Optional.presentIfNotNull(listOf(noPagination.toEventSorting()))
        // A date range is only sent when it has a start date
        val dateRangeInput = Optional.presentIfNotNull(listType.dateRange?.let { range ->
            range.startDate?.let { startDate ->
                DateRangeInput(
                    endDate = Optional.presentIfNotNull(range.endDate),
                    startDate = startDate
                )
            }
        })
        return try {
            (dallaza.query(
                GetActiveEventsQuery(
                    first = amount,
                    after = Optional.presentIfNotNull(after),
                    filter = listType.toSearchInput(),
                    orderBy = sortingOptions,
                    period = datePeriod,
                    dateRange = dateRangeInput
                )).data!!
                .let {
                    // A null activeEvents or edges gives an empty event list, not an error. after
                    // holds the end cursor only while hasNextPage is true, so null means there is
                    // no next page.
                    EventTilesResult.Success(
                        events = it.activeEvents?.edges?.map {
                            it.node.tallaLorInfo.toTallaLorInfo()
                        } ?: emptyList(),
                        after = it.activeEvents?.pageInfo?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
                    )
                })
        } catch (error: Exception) {
            EventTilesResult.Error(error = error)
        }
    }
}
