/*
 * Deletes a ticket through the injected deleter and reports the result to a LoadCallback. On
 * success it first enqueues a sync, then reports success only if the passed group holds exactly
 * one ticket.
 */
package app.ticket

import com.dallaza.android.core.model.id.ID
import ticket.result.FailableResult
import app.http.redirect.DeleteCategorisedTicketImpl
import app.http.redirect.TicketSyncScheduler
import tickets.sync.OwnedTicketGroup

class ActiveEventTicketDeleteAction(
    private val ticketRepository: DeleteCategorisedTicketImpl,
    private val eventRepository: TicketSyncScheduler,
) {
    suspend fun confirmDeleteTicket(
        id: ID,
        event: OwnedTicketGroup,
        callbacks: LoadCallback
    ) {
        // The when covers both result types: an error forwards its cause, and success is a
        // singleton matched by equality.
        when (val response = ticketRepository.execute(id)) {
            is FailableResult.Error -> callbacks.onError(response.cause)
            FailableResult.Success -> {
                eventRepository.enqueueSync()
                // The size comes from the group the caller passed in. If it holds two or more
                // tickets, success fires no callback at all, so the caller learns only of errors.
                if (event.tickets.size == 1) {
                    callbacks.onSuccess()
                }
            }
        }
    }
}
