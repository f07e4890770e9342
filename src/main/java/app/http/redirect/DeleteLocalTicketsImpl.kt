/*
 * Clears locally held tickets in a fixed order: read the current tickets, run the import, call the
 * listener's onStart with each ticket read, then empty the owned-ticket DAO and the imported-file
 * store.
 */
package app.http.redirect

import app.data.OwnedTicketCacheHolder
import com.dallaza.android.feature.tickets.data.sync.ImportedFileSynchronisationImpl as ImportedFileSynchroniser
import app.pelrarex.state.ImportListener
import app.pelrarex.state.ImportUseCase

class DeleteLocalTicketsImpl(
    private val localTickets: OwnedTicketCacheHolder,
    private val ownedTicketCache: ImportUseCase,
    private val ticketFileManager: ImportListener,
    private val ticketFileStore: ImportedFileSynchroniser,
) {
    suspend fun execute() {
        val tickets = ownedTicketCache.readTickets()

        ownedTicketCache.runImport()

        tickets.forEach {
            ticketFileManager.onStart(it)
        }

        localTickets.dao.deleteAll()
        ticketFileStore.deleteAll()
    }
}
