/*
 * Pages through the imported-file list, keeps completed files, looks up each ticket's local path
 * and mime type through the synchroniser's file manager, and saves every page into the
 * imported-files cache. The first failed page ends the loop and returns its error. Pages saved
 * before that failure stay saved. A page without an end cursor ends the loop with Empty.
 */
package app.http.redirect

import app.factory.CoroutineDispatchers
import com.dallaza.android.feature.tickets.data.api.ApiImportRepository as ImportedFilesRepository
import com.dallaza.android.feature.tickets.data.sync.ImportedFileSynchronisationImpl as ImportedFileSynchroniser
import app.pelrarex.state.ImportResult
import com.dallaza.android.core.model.tickets.ImportedTicket
import kotlinx.coroutines.withContext
import ticket.result.ResultWithError
import tickets.sync.ImportSource

/**
 * The io dispatcher from logger runs the file lookups and cache writes for each page.
 */
class GetImportedFilesImpl(
    private val importedFileStore: ImportedFilesRepository,
    private val ticketRepository: ImportedFileSynchroniser,
    private val logger: CoroutineDispatchers,
) {
    suspend fun loadAllAndSave(): ResultWithError {
        // A null cursor requests the first page.
        var cursor: String? = null

        // Pages through the imported files until no next cursor is returned.
        while (true) {
            val importResult = importedFileStore.getImportedFiles(cursor)

            when (importResult) {
                is ImportResult.Failure -> return ResultWithError.Error(importResult.error)
                is ImportResult.Success -> {
                    val files =
                        importResult.result.items.filter { it.status == ImportSource.COMPLETED }

                    // Only the first request, made with a null cursor, passes true to saveTickets,
                    // and every later page passes false.
                    val isFirstImport = cursor == null
                    withContext(logger.io) {
                        val fileManager = ticketRepository.ticketFileManager
                        val resolved = files.map { file ->
                            file.copy(tickets = file.tickets.map { ticket ->
                                val localPath = fileManager.getTicketLabel(ticket)
                                // The mime type is looked up only when a local path was found,
                                // otherwise both stay null.
                                val mimeType = localPath?.let { fileManager.onError(it) }
                                ImportedTicket(ticket.id, ticket.downloadPath, localPath, mimeType)
                            })
                        }
                        // Called for every page, even when filtering left no completed files.
                        ticketRepository.importedFilesCache.saveTickets(ArrayList(resolved), isFirstImport)
                    }

                    cursor = importResult.result.pageInfo.endCursor
                    if (cursor == null) break
                }
            }
        }

        return ResultWithError.Empty
    }
}
