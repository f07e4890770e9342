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
     * Each emission of event records is mapped again in full into events.
     */
    override fun getState() = OwnedTicketsFlow(remoteSource.getDatabase().map { rows -> rows.map { it.toDeepEventRow() } })

    /**
     * Only tickets that are owned and whose source is not Imported are returned, each with its
     * file rows attached.
     */
    override suspend fun readTickets(): List<DownloadableTicket> = dao.getOwnedAndNotImportedTickets().map { it.toDownloadedTicket() }

    override suspend fun runImport() {
        localSource.deleteAllFiles()
    }

    override suspend fun importRequest(ticket: DownloadedTicket) {
        localSource.insertFile(
            FileRow(
                ticketId = ticket.id.raw,
                checksum = ticket.checksum,
                fileName = ticket.fileName,
                downloadError = ticket.error?.toLocalStatus(),
                previewFileName = ticket.previewFileName,
            ),
        )
    }

    /**
     * Only the first matching row is used; null when no row matches.
     */
    override suspend fun fetchEvent(id: ID) = remoteSource.fetchEventsById(id.raw)
        .firstOrNull()?.toDeepEventRow()?.toEvent()

    override suspend fun fetchSource(ticket: DownloadableTicket) {
        localSource.deleteFilesByTicketId(ticket.id.raw)
    }
}

/**
 * An event row with its event types, in the shape that toEvent maps.
 */
internal fun EventRecord.toDeepEventRow() = DeepEventRow(
    eventId = event.eventId,
    eventName = event.eventName,
    startDate = event.startDate,
    endDate = event.endDate,
    isStartTimeUnknown = event.isStartTimeUnknown,
    hasOngoingEventType = event.hasOngoingEventType,
    imageUrl = event.imageUrl,
    venue = event.venue,
    city = event.city,
    country = event.country,
    eventTypeRows = eventTypes,
    closedLoopTicketProvider = event.closedLoopTicketProvider,
    closedLoopAuthUrl = event.closedLoopAuthUrl,
    eventStatus = event.eventStatus,
)

/**
 * A stored ticket with what is known of its file: the first file row's checksum, names and
 * download error, or nulls when no file was stored.
 */
private fun TicketRecord.toDownloadedTicket(): DownloadedTicket {
    val file = filesRows.firstOrNull()
    return DownloadedTicket(
        id = ID(ticketId),
        downloadUrl = downloadUrl,
        checksum = file?.checksum,
        fileName = file?.fileName,
        error = file?.downloadError?.toSyncStatus(),
        previewFileName = file?.previewFileName,
    )
}
