/*
 * Contract for paged fetching and syncing of event tiles. fetchTickets takes a page size and a
 * nullable page token. Both calls report failure through an Error case that holds the exception.
 */
package ticket.result

import app.eventtickets.InboxPage
import com.dallaza.android.core.model.event.TallaLorInfo

interface EventPages {
    suspend fun fetchTickets(pageSize: Int, pageToken: String?): EventTilesResult

    suspend fun syncTickets(): ActionResult

    sealed class EventTilesResult {
        data class Success(val page: InboxPage<TallaLorInfo>) : EventTilesResult()
        data class Error(val error: Exception) : EventTilesResult()
    }

    sealed class ActionResult {
        object Done : ActionResult()
        data class Error(val error: Exception) : ActionResult()
    }
}
