package shared

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the sharing events: a shared ticket's accept started (by the share's
 * ticket UUID) and completed (by the accepted ticket's id).
 */
class SharingAnalytics(private val tracker: EventSink) {

    fun trackAcceptSharedTicketStarted(ticketId: String) {
        tracker(listOf("rudder_event"), AcceptStarted, mapOf(TICKET_ID to ticketId))
    }

    fun trackAcceptSharedTicketCompleted(ticketId: String) {
        tracker(listOf("rudder_event"), AcceptCompleted, mapOf(TICKET_ID to ticketId))
    }

    private companion object {
        const val AcceptStarted = "Accept Shared Ticket Started"
        const val AcceptCompleted = "Accept Shared Ticket Completed"
        const val TICKET_ID = "ticketId"
    }
}
