/*
 * Implements the import repository over the imported file store and the ticket DAO. A file is
 * written as one file row plus one ticket row per ticket, with each ticket row carrying the file's
 * raw id. Stored rows are read back through toImportRequest.
 */
package app.data

import androidx.room.withTransaction
import app.pelrarex.state.ImportRepository
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase
import app.data.ImportedFileDao as ImportedFileStore
import tickets.sync.ImportedFile as ImportedFileSession

internal class TicketRepositoryImpl(
    private val store: ImportedFileStore,
    private val cache: ImportedTicketDao,
    private val database: MyTicketsDatabase
) : ImportRepository {

    /**
     * Each emission of the stored files is mapped again, file by file.
     */
    override fun getSession(): MappedFlow = MappedFlow(store.getImportedFilesFlow())

    override suspend fun loadTickets(id: ID): ImportedFileSession? {
        // Only the first stored row for the id is converted; no row gives null.
        return store.getById(id.raw).firstOrNull()?.toImportRequest()
    }

    override suspend fun saveTickets(tickets: ArrayList<ImportedFileSession>, replaceAll: Boolean) {
        // The transaction makes clearing and inserting atomic: if any insert throws, the deletion
        // and the earlier inserts roll back.
        database.withTransaction {
            if (replaceAll) {
                store.deleteAll()
            }
            tickets.forEach { importFile(it) }
        }
    }

    override suspend fun readFile(): List<ImportedFileSession> = store.getAll().map { it.toImportRequest() }

    override suspend fun importFile(file: ImportedFileSession?) {
        if (file == null) return
        store.insert(ImportedFileRow(fileId = file.id.raw, fileName = file.name, fileStatus = file.status))
        // Ticket rows go through the DAO's INSERT OR REPLACE, so importing a ticket id again
        // overwrites the earlier row.
        file.tickets.forEach { cache.insertTicket(ImportedTicketRow(ticketId = it.id.raw, downloadPath = it.downloadPath, localFileName = it.localFileName, previewFileName = it.previewFileName, fileId = file.id.raw)) }
    }

    override suspend fun validateFile() {
        store.deleteAll()
    }
}
