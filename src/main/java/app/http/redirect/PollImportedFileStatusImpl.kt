/*
 * Fetches an imported file by ID with GetImportedFileQuery and polls it until its status settles.
 * getImportedFile maps the query fragment to the domain ImportedFile, or throws when the fragment
 * is absent. pollImportedFile turns any such exception into an error result and recurses while the
 * status is PROCESSING.
 */
package app.http.redirect

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import app.event.mapper.toImportedFile
import apollo.GetImportedFileQuery
import kotlinx.coroutines.delay
import tickets.sync.ImportSource
import tickets.sync.ImportedFile as ImportedFile2
import ticket.result.TicketFetchResult

class PollImportedFileStatusImpl(private val dallaZa: DallaZaApi) {
    suspend fun getImportedFile(importedFileId: String): ImportedFile2 {
        val query = GetImportedFileQuery(ID(importedFileId));
        val importedFile = dallaZa.query(query)
            .data.importedFile?.importedFile
            ?.let { fragment -> fragment.toImportedFile() }

        importedFile ?: throw Exception("Imported file not found")

        return importedFile
    }

    suspend fun pollImportedFile(importedFileId: String): TicketFetchResult {
        val importedFile: ImportedFile2 = try {
            getImportedFile(importedFileId)
        } catch (e: Exception) {
            return TicketFetchResult.Error(e)
        }

        return when (importedFile.status) {
            ImportSource.COMPLETED -> TicketFetchResult.Found(importedFile)
            ImportSource.PROCESSING -> {
                // Each PROCESSING status waits 2000 ms before querying again; there is no retry
                // count, so polling continues for as long as PROCESSING is reported.
                delay(2000)
                pollImportedFile(importedFileId)
            }
            ImportSource.FAILED -> TicketFetchResult.Error(Exception())
        }
    }
}
