/*
 * Backs an import data source with the imported ticket DAO, addressing rows by the ID's raw
 * string: loadFile deletes that row, and loadTickets returns it as an ImportedTicket.
 */
package app.data

import app.pelrarex.state.ImportDataSource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket

internal class ImportedTicketCacheAdapter(
    private val cache: ImportedTicketDao
) : ImportDataSource {
    override suspend fun loadFile(id: ID) {
        cache.deleteTicket(id.raw)
    }

    override suspend fun loadTickets(id: ID): ImportedTicket? {
        val ticket = cache.getFileById(id.raw).firstOrNull()
        // Only the id, download path and local file name are carried over; no matching row gives
        // null.
        return ticket?.let {
            ImportedTicket(
                id = ID(it.ticketId),
                downloadPath = it.downloadPath,
                localFileName = it.localFileName
            )
        }
    }
}
