/*
 * Deletes an imported ticket on the server, then re-queries its file to choose the local cleanup.
 * If the file is gone remotely, the file and its local tickets are dropped and Found carries no
 * ticket; otherwise only that ticket is deleted and the file's tickets are reloaded from the
 * cache.
 */
package app.http.redirect

import apollo.DeleteImportedTicketMutation
import apollo.GetImportedFileQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import app.graphql.RemoveImportedTicketInput
import app.event.mapper.toImportedFile
import ticket.result.TicketResult
import com.dallaza.android.feature.tickets.data.sync.ImportedFileSynchronisationImpl as ImportedFileSynchroniser

class DeleteImportedTicketImpl(
    private val api: DallaZaApi,
    private val ticketFiles: ImportedFileSynchroniser,
) {
    suspend fun execute(ticketId: ID, fileId: ID): TicketResult {
        return try {
            api.mutationOrThrow(DeleteImportedTicketMutation(RemoveImportedTicketInput(ticketId)))

            // Null here means either the file or its nested payload was absent.
            val importedFile =
                api.query(GetImportedFileQuery(fileId)).data.importedFile?.importedFile?.let {
                    it.toImportedFile()
                }

            if (importedFile == null) {
                ticketFiles.deleteFileAndLocalTickets(fileId)
                TicketResult.Found(ticket = null)
            } else {
                ticketFiles.deleteTicket(ticketId)

                val ticketFile = ticketFiles.importedFilesCache.loadTickets(fileId)
                TicketResult.Found(ticket = ticketFile)
            }
        } catch (ex: Exception) {
            TicketResult.Error(ex)
        }
    }
}
