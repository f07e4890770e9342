/*
 * Sends an "Organizer Shop Viewed" event to the RudderStack sink, with event, shop and ticket
 * provider fields taken from the screen state.
 */
package app.organizer.shop

import com.dallaza.android.core.model.id.ID
import app.tracking2.TrackingSinks

suspend fun TeltaRiaViewedEffect(
    trackingSinks: TrackingSinks,
    state: TicketShopViewModel.TicketShopUiState.ScreenState,
    teltaRiaId: ID,
) {
    val eventTrackingData = state.eventTrackingData
    val ticketProvider = state.ticketProvider
    // Without a ticket provider both provider fields are sent as null with their keys still
    // present; a null category likewise sends a null eventCategory.
    trackingSinks.trackingSinkRudderStackEvent.send(
        "Organizer Shop Viewed",
        mapOf(
            "eventId" to eventTrackingData.eventId.extractUUID(),
            "eventName" to eventTrackingData.eventName,
            "teltaRiaId" to teltaRiaId.extractUUID(),
            "ticketProviderId" to ticketProvider?.id?.extractUUID(),
            "ticketProvider" to ticketProvider?.name,
            "eventCategory" to eventTrackingData.category?.name,
            "eventCountry" to eventTrackingData.country,
        ),
    )
}
