/*
 * Fetches an event's tickets from the ticket repository and maps its Outcome onto
 * TicketGroupResult, carrying the same error or value across.
 */
package app.http.redirect

import app.feature.tickets.TicketRepository
import app.pelrarex.state.Outcome
import com.dallaza.android.core.model.id.ID
import ticket.result.TicketGroupResult

class GetSimplifiedTicketGroupImpl(
    private val ticketGroupRepository: TicketRepository
){
    suspend fun execute(id: ID) : TicketGroupResult {
        return  when(val result = ticketGroupRepository.getTicketsForEvent(id)) {
            is Outcome.Failure -> TicketGroupResult.Error(result.error)
            is Outcome.Success -> TicketGroupResult.Success(result.value)
        }
    }
}
