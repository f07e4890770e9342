/*
 * Shows the tickets of an imported file, looked up by the event ID, as one PDF page each,
 * reporting through a LoadImportedCallback. A missing import reports a bare Exception instead;
 * loading is set true before the lookup and false after either outcome.
 */
package app.tickets.viewer

import app.ticket.TicketOptions
import app.ticket.TicketProperties
import app.ticket.TicketState
import app.pelrarex.state.ImportRepository
import app.tickets.viewer.TicketViewerViewModel.ViewerPageItem
import com.dallaza.android.core.model.id.ID

class LoadFullTicketUncategorised(
    private val importedFilesCache: ImportRepository
) {
    suspend fun load(
        eventId: ID,
        ticketId: ID,
        callback: LoadImportedCallback
    ) {
        callback.setLoading(true)
        val importData = importedFilesCache.loadTickets(fileID = eventId)

        if (importData != null) {
            val items: ArrayList<ViewerPageItem> = arrayListOf()

            // Each imported ticket is wrapped as a Regular with fixed properties and options and
            // gives exactly one page, so page position equals ticket index.
            importData.tickets.forEachIndexed { index, ticket ->
                val newTicket = TicketState.Regular(
                    ticket.id,
                    ticket.previewFileName,
                    ticket.localFileName,
                    TicketProperties("", null, null, false, null, "", "", false, null, null),
                    TicketOptions(false, false, true),
                    false
                )
                items.add(ViewerPageItem.PdfPageItem(index, newTicket, 0))
            }
            // Position of the matching ticket, or -1 when none matches.
            val selectedIndex = items.indexOfFirst { it.ticket.id == ticketId }
            callback.showTickets(selectedIndex, items)
        } else {
            callback.showError(Exception())
        }
        callback.setLoading(false)
    }
}
