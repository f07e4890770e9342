package com.dallaza.android.feature.tickets.data.sync

import com.dallaza.android.core.model.id.ID
import app.pelrarex.state.ImportDataSource
import app.pelrarex.state.ImportListener
import app.pelrarex.state.ImportRepository

/**
 * Removes imported files and imported tickets from the local caches, together with the ticket
 * files that belong to their tickets.
 */
class ImportedFileSynchronisationImpl(
    val importedFilesCache: ImportRepository,
    private val importedTicketCache: ImportDataSource,
    val ticketFileManager: ImportListener
) {

    /**
     * Deletes the ticket files of all imported files, then clears the imported files cache.
     */
    suspend fun deleteAll() {
        // The file list is read before validateFile runs, so every ticket of every file reaches
        // onTicketSelected first; an empty list goes straight to validateFile.
        val ticketFiles = importedFilesCache.readFile()
        ticketFiles.map { file ->
            file.tickets.map { ticket ->
                ticketFileManager.onTicketSelected(ticket)
            }
        }
        importedFilesCache.validateFile()
    }

    /** Deletes the imported file with [fileId] from the cache and the ticket files of its tickets. */
    suspend fun deleteFileAndLocalTickets(fileId: ID) {
        // An unknown fileId returns quietly without touching the cache or any ticket file.
        val importedFile = importedFilesCache.loadTickets(fileId) ?: return
        importedFilesCache.importFile(importedFile)
        // The tickets come from the copy loaded above, so they are still known after the cache
        // call.
        importedFile.tickets.map { ticketFileManager.onTicketSelected(it) }
    }

    /**
     * Deletes the ticket file of the imported ticket with [ticketId] and removes the ticket from
     * the cache. Throws when the ticket is not cached.
     */
    suspend fun deleteTicket(ticketId: ID) {
        // Unlike file deletion, a missing ticket throws instead of returning silently.
        val importedTicket =
            importedTicketCache.loadTickets(ticketId) ?: throw Exception("Ticket not found")
        ticketFileManager.onTicketSelected(importedTicket)
        importedTicketCache.loadFile(ticketId)
    }
}
