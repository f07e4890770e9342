/*
 * Exposes one flow that merges imported files and owned ticket groups into a single ImportItem
 * list, plus a refresh that runs a remote sync.
 */
package app.dorrenix

import app.http.redirect.SyncTicketsAndImportedFilesImpl
import app.pelrarex.state.ImportItem
import app.pelrarex.state.ImportRepository
import app.pelrarex.state.ImportUseCase
import com.dallaza.android.data.api.DallaZaApi
import kotlinx.coroutines.flow.combine

class DorreNixRepository(
    private val remote: SyncTicketsAndImportedFilesImpl,
    ownedTicketCache: ImportUseCase,
    importedFilesCache: ImportRepository,
) {

    /**
     * combine emits once both sources have emitted and again on any change; imported files always
     * come first.
     */
    val tickets =
        combine(importedFilesCache.getSession(), ownedTicketCache.getState()) { importedFiles, ownedTickets ->
            importedFiles.map(ImportItem::ImportedFile) + ownedTickets.map(ImportItem::CategorisedTicketGroup)
        }

    suspend fun refresh() {
        // Only network errors are swallowed; other failures propagate.
        try {
            remote.execute()
        } catch (e: DallaZaApi.DallaZaApiError.DallaZaApiNetworkError) {
            // Network errors are ignored
        }
    }
}
