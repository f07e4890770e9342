package app.http.redirect

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import app.event.mapper.ImportedFileMapper
import apollo.GetImportedFileQuery
import kotlinx.coroutines.delay
import tickets.sync.ImportedFile as ImportedFile2
import ticket.result.TicketFetchResult

class PollImportedFileStatusImpl(private val dallaZa: DallaZaApi) {
    suspend fun getImportedFile(importedFileId: String): ImportedFile2 {
        val query = GetImportedFileQuery(ID(importedFileId));
        val importedFile = dallaZa.queryOrThrow(query)
            .data.importedFile?.importedFileFragment
            ?.let { fragment -> ImportedFileMapper.toImportedFile(fragment) }

        // A missing imported file or fragment throws here. pollImportedFile turns that into an
        // Error result.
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
            ImportedFile2.ImportStatus.Success -> TicketFetchResult.Found(importedFile)
            ImportedFile2.ImportStatus.Pending -> {
                // Pending waits 2000 ms and polls again through a recursive call, with no retry
                // limit. It returns only on Success, on Problem, or when a fetch fails.
                delay(2000)
                pollImportedFile(importedFileId)
            }
            // Problem gives an Error that wraps an empty Exception.
            ImportedFile2.ImportStatus.Problem -> TicketFetchResult.Error(Exception())
        }
    }
}
