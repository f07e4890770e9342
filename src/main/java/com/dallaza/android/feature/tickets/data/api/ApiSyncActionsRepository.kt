/*
 * Asks the server which offline tickets to download, update or remove, given the tickets the
 * caller holds, and wraps the answer as ImportState. The request is built from the given tickets.
 * Any throwable from the call or from reading the reply becomes ImportState.Error. A missing
 * action set or a missing category gives an empty list, not an error.
 */
package com.dallaza.android.feature.tickets.data.api

import apollo.OfflineTicketSyncActionsMutation
import app.feature.tickets.toOfflineTicketInfo
import app.feature.tickets.toTicketItems
import com.dallaza.android.data.api.DallaZaApi
import app.pelrarex.state.ImportState
import tickets.sync.DownloadableTicket as TicketItem
import tickets.sync.SyncActionTicket
import tickets.sync.SyncActions

class ApiSyncActionsRepository(
    private val dallaza: DallaZaApi
) {
    /**
     * The same list is used twice: it is converted into the request, and it is passed to
     * toOfflineTicketInfo for each ticket to remove.
     */
    suspend fun get(tickets: List<TicketItem>): ImportState {
        val currentTickets = tickets

        val result = try {
            val params = OfflineTicketSyncActionsMutation(
                tickets.toTicketItems()
            )

            // Throwable is caught here and in the mapping step below, so even an Error becomes
            // ImportState.Error.
            dallaza.mutationOrThrow(params)
        } catch (e: Throwable) {
            return ImportState.Error(e)
        }

        return try {
            val actions = result.data.offlineTicketSyncActions

            ImportState.Loaded(
                SyncActions(
                    actions?.toDownload?.let { toDownload ->
                        toDownload.map {
                            // Download and update entries carry only id, download URL and
                            // checksum, and the last two fields are left null.
                            SyncActionTicket(
                                it.offlineTicket.id,
                                it.offlineTicket.downloadUrl,
                                it.offlineTicket.checksum,
                                null,
                                null
                            )
                        }
                    }.orEmpty(),
                    actions?.toUpdate?.let { toUpdate ->
                        toUpdate.map {
                            SyncActionTicket(
                                it.offlineTicket.id,
                                it.offlineTicket.downloadUrl,
                                it.offlineTicket.checksum,
                                null,
                                null
                            )
                        }
                    }.orEmpty(),
                    actions?.toRemove?.let { toRemove ->
                        toRemove.map {
                            it.offlineTicket.toOfflineTicketInfo(
                                currentTickets
                            )
                        }
                    }.orEmpty()
                )
            )
        } catch (e: Throwable) {
            ImportState.Error(e)
        }
    }
}
