/*
 * Suspending repository contract for imported files: it validates, reads and saves files, loads
 * one file by ID, imports a file and exposes a session flow. saveTickets takes a cancelled flag
 * along with the list, and loadTickets may return null.
 */
package app.pelrarex.state

import app.data.MappedFlow
import com.dallaza.android.core.model.id.ID
import java.io.Serializable
import tickets.sync.DownloadedTicket
import tickets.sync.ImportedFile as ImportedFile2

interface ImportRepository {
    suspend fun validateFile()

    fun getSession(): MappedFlow

    suspend fun readFile(): List<ImportedFile2>

    suspend fun saveTickets(
        tickets: ArrayList<ImportedFile2>,
        isCancelled: Boolean,
    )

    suspend fun loadTickets(
        fileID: ID,
    ): ImportedFile2?

    suspend fun importFile(
        request: ImportedFile2?,
    )
}
