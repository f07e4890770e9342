/*
 * Writes imported files and their tickets to local storage inside
 * transactionHelper.withTransaction, first deleting all file rows when clearTables is set.
 */
package app.data

import tickets.sync.ImportedFile2

suspend fun DbImportedFilesCache.storeFiles(
    clearTables: Boolean,
    files: List<ImportedFile2>,
) = transactionHelper.withTransaction {
    if (clearTables) {
        store.deleteAll()
    }

    // Each file row is written through update, which deletes by id and then inserts. Each of that
    // file's tickets is then inserted with fileId set to the parent file's id. The results of both
    // maps are discarded.
    files.map { file ->
        val fileWithoutTickets = file.withTickets(emptyList())
        store.update(
            ImportedFileRow(
                fileId = fileWithoutTickets.id.raw,
                fileName = fileWithoutTickets.name,
                fileStatus = fileWithoutTickets.status,
            ),
        )
        file.tickets.map { ticket ->
            cache.insertTicket(
                ImportedTicketEntry(
                    id = ticket.id.raw,
                    downloadPath = ticket.downloadPath,
                    localFileName = ticket.localFileName,
                    previewFileName = ticket.previewFileName,
                    fileId = file.id.raw,
                ),
            )
        }
    }
}
