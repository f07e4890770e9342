/*
 * Loads one imported file's tickets from the synchroniser's cache by ID, returning Loaded on a hit
 * and an Error with a "not found" exception when the cache returns null.
 */
package app.http.redirect

import com.dallaza.android.feature.tickets.data.sync.ImportedFileSynchronisationImpl as ImportedFileSynchroniser
import com.dallaza.android.core.model.id.ID
import ticket.result.TicketLoadResult

class GetImportedFileImpl(
    private val repository: ImportedFileSynchroniser
) {
    suspend fun execute(id: ID): TicketLoadResult {
        val result = repository.importedFilesCache.loadTickets(id)
        return if (result != null) TicketLoadResult.Loaded(result)
        else TicketLoadResult.Error(Exception("Imported file not found"))
    }
}
