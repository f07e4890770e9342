/*
 * Declares TicketFileUseCase with an empty body and keeps the TicketRepository2 as a private
 * dataSource field.
 */
package app.http.redirect

import app.feature.tickets.TicketRepository2
import app.tickets.system.TicketSystem
import ticket.result.TicketFileUseCase

class TicketFileUseCaseWrapper(
    ticketSyncer: TicketSystem,
    private val dataSource: TicketRepository2,
): TicketFileUseCase {
}
