/*
 * Pages through an event's months ten at a time after the cursor, optionally filtered by ticket
 * type IDs. Each month becomes an EventMonth whose active days carry the date, the available
 * ticket count and an empty list.
 */
package event.usecase

import app.event.mapper.toPageInfo as toInboxPageInfo
import app.eventtickets.EventActiveDay
import app.eventtickets.EventMonth
import app.eventtickets.InboxPage
import app.graphql.EventMonthFilterInput
import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import paging.PageInfo as PageInfo2

internal class GetEventMonths internal constructor(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(
        eventId: ID,
        cursor: String?,
        types: List<ID>?
    ): Result<InboxPage<EventMonth>> {
        return try {
            // Null types send no filter at all. A non-null list, even an empty one, sends a filter
            // containing it.
            val filters = Optional.presentIfNotNull(types?.let { EventMonthFilterInput(Optional.presentIfNotNull(it)) })
            val query = GetEventMonthsQuery(eventId = eventId, first = 10, after = Optional.presentIfNotNull(cursor), filter = filters)
            // An event without a monthly ticketing structure returns a successful empty page
            // rather than a failure.
            val months = dallaZa.query(query).data.node?.onEvent?.ticketingStructure?.onMonthlyStructure?.months ?: return Result.success(InboxPage<EventMonth>(emptyList(), PageInfo2(hasNextPage = false, endCursor = null), -1))
            val eventMonths = months.edges.map {
                val eventMonth = it.node
                // Active days are copied into a new ArrayList.
                EventMonth(eventMonth.id, eventMonth.firstDayOfMonth, eventMonth.activeDays.mapTo(ArrayList()) { activeDay -> EventActiveDay(activeDay.date, activeDay.availableTicketsCount, emptyList()) })
            }
            Result.success(
                InboxPage<EventMonth>(eventMonths, months.pageInfo.pageInfo.toInboxPageInfo(), -1)
            )
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
}
