/*
 * Sends the Organizer Checkout Viewed tracking event to the rudder_event destinations. The event
 * carries event, type, provider, shop and product ids as UUIDs.
 */
package app.checkout3

import app.checkout3.OrganiserCheckoutViewModel.UiState.Checkout
import app.tracking2.TrackingSinks

internal suspend fun trackCheckoutViewed(checkoutState: Checkout, host: TrackingSinks) {
    val p = checkoutState.product
    val organization = p.organizer
    val ticketProvider = organization.ticketProvider
    // A null eventId is sent as null, while every other id is extracted without a null check.
    host.tracker.track(
        destinations("rudder_event"),
        "Organizer Checkout Viewed",
        mapOf("eventId" to p.eventId?.extractUUID(), "eventName" to p.eventName, "eventTypeId" to p.eventTypeId.extractUUID(), "eventTypeName" to p.eventTypeName, "ticketProviderId" to ticketProvider.id.extractUUID(), "ticketProvider" to ticketProvider.name, "teltaRiaId" to organization.shopId.extractUUID(), "OrganizerProductID" to p.organizerProductId.extractUUID())
    )
}
