/*
 * Runs share and stop-sharing requests on the IO dispatcher and reports each outcome through a
 * ShareCallback. Both methods bracket the request with setLoading(true) and setLoading(false). A
 * successful request also enqueues a ticket sync through TicketSyncScheduler. Sharing first
 * records a share-click analytics event, which needs the ticket's entity from the owned group.
 */
package app.ticket

import app.factory.CoroutineDispatchers
import app.http.redirect.ImportClientHolder
import app.http.redirect.SyncClientHolder
import app.http.redirect.TicketSyncScheduler
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext
import tickets.sync.OwnedTicketGroup
import ticket.result.PhoneVerification
import ticket.result.SimpleResult

internal class TicketActions2(
    private val ticketSource: SyncClientHolder,
    private val ticketRemote: ImportClientHolder,
    private val syncer: TicketSyncScheduler,
    private val dispatchers: CoroutineDispatchers,
    private val orwell: TrackingSinks,
) {
    /**
     * The share-click event is tracked only when the ticket's id is found in the group, with
     * "null" as listingType when the entity has no type. Exactly one of onShareFailed, onError or
     * onShareLink follows, then setLoading(false) always runs after it.
     */
    suspend fun shareTicket(
        ticket: TicketState,
        ticketGroup: OwnedTicketGroup,
        callback: ShareCallback
    ){
        val ticketEntity = ticketGroup.tickets.firstOrNull { it.id == ticket.id }
        if (ticketEntity != null) {
            orwell.firstTimeSellerAnalytics.trackShareClick(
                ticketId = ticket.id.extractUUID(),
                listingType = ticketEntity.type?.name ?: "null",
            )
        }
        callback.setLoading(true)
        when(val result = withContext(dispatchers.io) { ShareTicketResult(ticket) }) {
            is PhoneVerification.PhoneVerificationNeeded -> callback.onShareFailed(result.message)
            is PhoneVerification.Error -> callback.onError(result.cause)
            is PhoneVerification.Success -> {
                // The sync is enqueued before the link is handed back, so it runs whether or not
                // the caller opens the share sheet.
                syncer.enqueueSync()
                callback.onShareLink(ticketGroup.eventName, result.shareLink)
            }
        }
        callback.setLoading(false)
    }

    /**
     * A Done result only enqueues a sync and sends no success callback, so the caller learns of
     * success only from the loading flag turning off.
     */
    suspend fun deleteTicket(
        id: ID,
        callback: ShareCallback
    ) {
        callback.setLoading(true)
        when (val result = withContext(dispatchers.io) { StopSharingResult(id) }){
            is SimpleResult.Done -> syncer.enqueueSync()
            is SimpleResult.Error -> callback.onError(result.cause)
        }
        callback.setLoading(false)
    }
}
