package app.data

import app.pelrarex.state.ImportUseCase
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.map
import tickets.sync.DownloadableTicket
import tickets.sync.DownloadedTicket

/**
 * Serves the import flow from three sources: ticket rows with their file lists, stored file
 * metadata, and deep event rows.
 */
internal class DeepEventRepository(
    private val dao: TicketQuery,
    private val localSource: FileDao,
    private val remoteSource: EventDao,
) : ImportUseCase {
    /**
     * Each emission of deep event rows is mapped again in full into events.
     */
    override val state
        get() = remoteSource.deepEvents().map { rows -> rows.map { it.toEvent() } }

    /**
     * Only tickets that are owned and whose source is not Imported are returned, each with its
     * file rows attached.
     */
    override suspend fun getTicketsForImport() = dao.getOwnedAndNotImportedTickets().map { it.toOwnedTicket(null) }

    override suspend fun clearFilesDirectory() {
        localSource.deleteAllFiles()
    }

    override suspend fun storeFileMetadata(downloadedTicket: DownloadedTicket) {
        localSource.insertFile(
            FileRow(
                ticketId = downloadedTicket.id.raw,
                checksum = downloadedTicket.checksum,
                fileName = downloadedTicket.fileName,
                downloadError = downloadedTicket.error?.toLocalStatus(),
                previewFileName = downloadedTicket.previewFileName,
            ),
        )
    }

    /**
     * Only the first matching row is used; null when no row matches.
     */
    override suspend fun getEventById(id: ID) = remoteSource.fetchEventsById(id.raw)
        .firstOrNull()?.toEvent()

    override suspend fun deleteTicketFiles(downloadableTicket: DownloadableTicket) {
        localSource.deleteFilesByTicketId(downloadableTicket.id.raw)
    }
}
