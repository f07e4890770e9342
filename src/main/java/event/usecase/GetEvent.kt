/*
 * Fetches one event by ID and returns it together with the first page of its event types, wrapped
 * in EventResult. Any exception becomes EventResult.Error.
 */
package event.usecase

import app.event.mapper.toEvent
import app.event.mapper.toEventType
import app.event.mapper.toPageInfo as toInboxPageInfo
import app.eventtickets.InboxPage
import apollo.GetEventQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import event.listing.EventResult
import paging.PageInfo as PageInfo2

class GetEvent internal constructor(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(eventId: ID): EventResult {
        return try {
            // An exception from the query call or from this cast is caught below and returned as
            // Error.
            val data = dallaZa.queryOrThrow(GetEventQuery(eventId)).data as GetEventQuery.Data
            val event = data.node?.event ?: throw Exception("Event not found")
            val eventTypes = event.types?.edges?.map { it.node.eventType.toEventType() } ?: emptyList()
            // Missing types or page info give a page with no next page and no cursor, so paging
            // stops there.
            val eventTypePage = event.types?.pageInfo?.pageInfo?.toInboxPageInfo() ?: PageInfo2(hasNextPage = false, endCursor = null)
            EventResult.Success(
                event.toEvent(),
                InboxPage(
                    eventTypes, eventTypePage, -1
                )
            )
        } catch (e: Exception) {
            EventResult.Error(e)
        }
    }
}
