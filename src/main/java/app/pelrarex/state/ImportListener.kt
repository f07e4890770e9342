/*
 * Callbacks for a ticket import: notices for start and selection, a hook that turns a downloadable
 * ticket into a downloaded one, and lookups that may return null text.
 */
package app.pelrarex.state

import com.dallaza.android.core.model.tickets.ImportedTicket
import tickets.sync.DownloadableTicket
import tickets.sync.DownloadedTicket

interface ImportListener {

    fun onStart(
        ticket: DownloadableTicket
    )

    fun onTicketSelected(ticket: ImportedTicket)

    fun onResult(
        ticket: DownloadableTicket
    ): DownloadedTicket

    fun onError(fileName: String) : String?

    fun getTicketLabel(ticket: ImportedTicket) : String?

}
