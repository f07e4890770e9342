package app.http.redirect

import ticket.result.TicketAction

class SyncTicketsAndImportedFilesImpl(
    private val syncImportedFiles: GetImportedFilesImpl,
    private val syncTickets: TicketSyncer,
    syncTicketsFiles: TicketAction<*>
) {
    private val syncTicketsFiles = syncTicketsFiles;

    /**
     * The steps run one after another. An exception in one step skips the later steps.
     */
    suspend fun execute() {
        // Latest imported files should be synced locally before syncing tickets.
        syncImportedFiles.loadAllAndSave()
        syncTickets.syncTickets()
        // Ticket files are synced last, after imported files and tickets.
        syncTicketsFiles.perform()
    }
}
