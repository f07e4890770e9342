package app.order.placed

import com.dallaza.android.core.model.id.ID

/**
 * Holds the [orderId] and the [paymentUrl] of a placed organizer ticket order.
 */
data class PlacedOrganizerTicketOrder(
    val orderId: ID,
    val paymentUrl: String
)
