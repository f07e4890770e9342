/*
 * Builds sync payloads for offline tickets. One function joins a server ticket with locally owned
 * tickets by id to recover file names. The other lists stored tickets as checksum and id pairs.
 */
package app.feature.tickets

import app.graphql.OfflineTicketsSyncActionsInput
import app.graphql.TicketStoredOnClientInput
import apollo.fragment.OfflineTicket
import tickets.sync.DownloadableTicket
import tickets.sync.SyncActionTicket

fun OfflineTicket.toOfflineTicketInfo(ownedTickets: List<DownloadableTicket>): SyncActionTicket {
    // The first match by id wins. With no match, the file names stay null.
    val offlineTicket = ownedTickets.firstOrNull { it.id == id }
    return SyncActionTicket(
        id = id,
        downloadUrl = downloadUrl,
        checksum = checksum,
        fileName = offlineTicket?.fileName,
        previewFileName = offlineTicket?.previewFileName,
    )
}

/**
 * Keeps input order; an empty list gives empty input, and a null checksum is sent as an empty
 * string.
 */
fun List<DownloadableTicket>.toTicketItems(): OfflineTicketsSyncActionsInput {
    return OfflineTicketsSyncActionsInput(
        ticketsStoredOnClient = ArrayList(this.map {
            TicketStoredOnClientInput(
                checksum = it.checksum ?: "",
                ticketId = it.id
            )
        })
    )
}
