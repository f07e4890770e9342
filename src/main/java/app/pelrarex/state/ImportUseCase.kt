/*
 * Use-case contract for importing tickets: it runs the import, sends a downloaded ticket, fetches
 * an event group that may be null, fetches a source, lists downloadable tickets and exposes owned
 * tickets as a flow.
 */
package app.pelrarex.state

import app.data.OwnedTicketsFlow
import com.dallaza.android.core.model.id.ID
import tickets.sync.DownloadableTicket
import tickets.sync.DownloadedTicket
import tickets.sync.OwnedTicketGroup

interface ImportUseCase {
    suspend fun runImport()

    suspend fun importRequest(
        ticket: DownloadedTicket,
    )

    suspend fun fetchEvent(id: ID): OwnedTicketGroup?

    suspend fun fetchSource(ticket: DownloadableTicket)

    suspend fun readTickets(): List<DownloadableTicket>

    fun getState(): OwnedTicketsFlow
}
