package app.usecase

import app.event.mapper.findPeriod
import app.event.mapper.toEventFromConnection
import app.event.mapper.toEventSorting
import app.event.mapper.toSearchInput
import app.graphql.DateRangeInput
import app.model.EventSortOrder
import app.search.filter.FilterQuery
import app.search.filter.EventTilesResult
import apollo.GetActiveEventsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class GetActiveEventsImpl(
    private val dallaza: DallaZaApi
) {

    suspend fun execute(
        listType: FilterQuery,
        noPagination: EventSortOrder,
        query: String?,
        limit: Int
    ): EventTilesResult {
        // Null period, sorting or date range leaves that argument out of the query. A range with
        // an end date but no start date is dropped entirely.
        val datePeriod = Optional.presentIfNotNull(listType.period?.let { findPeriod(it) })
        val sortingOptions = Optional.presentIfNotNull(listOf(toEventSorting(noPagination)))
        // A date range is only sent when it has a start date
        val dateRangeInput = Optional.presentIfNotNull(listType.dateRange?.let { range ->
            range.startDate?.let { startDate ->
                DateRangeInput(
                    endDate = Optional.presentIfNotNull(range.endDate),
                    startDate = startDate
                )
            }
        })
        // Any exception, including missing data at the !! below, gives EventTilesResult.Error
        // instead of propagating.
        return try {
            (dallaza.query(
                GetActiveEventsQuery(
                    count = limit,
                    search = Optional.presentIfNotNull(query),
                    searchInput = toSearchInput(listType),
                    sortingOptions = sortingOptions,
                    datePeriod = datePeriod,
                    dateRangeInput = dateRangeInput
                )).data!!
                .let {
                    // Missing activeEvents gives an empty list. afterCursor is kept only when
                    // hasNextPage is true, so a last page yields null even if endCursor is set.
                    EventTilesResult.Success(
                        events = it.activeEvents?.edges?.map {
                            it.node.pageInfo.toEventFromConnection()
                        } ?: emptyList(),
                        afterCursor = it.activeEvents?.pageInfo?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
                    )
                })
        } catch (error: Exception) {
            EventTilesResult.Error(error = error)
        }
    }
}
