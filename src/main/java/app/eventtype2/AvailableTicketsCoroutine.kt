/*
 * Starts selling from an event type's empty available-listings state. It looks up the event type
 * and loads the event, and only when the load succeeds does it record a sell-started analytics
 * event and then post DorsaVelParams to viewModel.dorsaVelEvents.
 */
package app.eventtype2

import app.event.EventModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import com.dallaza.android.tracking.source.ListingCreation

suspend fun AvailableTicketsCoroutine(
    viewModel: EventTypeViewModel,
    eventId: ID,
    eventTypeId: ID,
) {
    // The event type may be null; its title is then sent as null, and the null type is still
    // posted.
    val eventType = viewModel.eventAlertsRepository.findEventType(eventId, eventTypeId)

    // Any result other than Success falls into the empty else branch, so nothing is tracked or
    // posted.
    when (val eventResult = viewModel.eventModel.getEvent(eventId = eventId, emit = false)) {
        is EventModel.EventResult.Success -> {
            viewModel.analytics.listingCreationEvents.trackSellStarted(
                sellStartedSource = ListingCreation.SellStartedSource.EventTypeAvailableListingsEmptyState,
                eventId = eventId,
                eventTypeId = eventTypeId,
                eventName = eventResult.event.title,
                eventTypeName = eventType?.title,
                eventCategory = eventResult.event.category?.name,
            )
            viewModel.dorsaVelEvents.postEvent(
                EventTypeViewModel.DorsaVelParams(
                    event = eventResult.event,
                    eventType = eventType,
                ),
            )
        }
        else -> {}
    }
}
