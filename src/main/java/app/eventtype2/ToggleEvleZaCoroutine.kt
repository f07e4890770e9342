/*
 * Suspending action that marks the ticket count state as loading and then runs the alert toggle
 * behind the event model's login check. Inside the toggle it looks up the event title and flips
 * the alert. When enabling, it may record a concert alert and notify the view model. It then
 * reloads the event type and alerts.
 */
package app.eventtype2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import kotlinx.coroutines.launch
import app.analytics.events.LoginRequest.ListingCreationEvents
import Xl.EventModel
import Xh.FeatureFlag
import Un.isFeatureEnabled
import app.eventtickets.EventCategory

/**
 * Toggles the ticket alert for one event type behind a login check. evleZaOn is the current
 * state, so true disables the alert and false enables it.
 */
class ToggleEvleZaCoroutine(
    private val viewModel: EventTypeViewModel,
    private val eventId: ID,
    private val eventTypeId: ID,
    private val evleZaOn: Boolean
) {

    suspend operator fun invoke() {
        viewModel.ticketCountState.emit(viewModel.ticketCountState.value.withLoading(true))

        val model = viewModel.eventModel
        val fetcher = viewModel.fetcher

        // The first callback toggles the alert, the second one resets the loading state.
        model.requireLogin(
            fetcher,
            ListingCreationEvents.EvleZa,
            {
                val evleZa = viewModel.evleZa
                // A failed event lookup leaves the title empty, and the toggle still goes ahead.
                var eventTitle = ""
                val result = viewModel.eventModel.getEvent(eventId, isInsideDialog = false)
                if (result is EventModel.EventResult.Success) {
                    eventTitle = result.event.title
                }
                if (evleZaOn) {
                    evleZa.disableEltaRio(eventId, eventTypeId, eventTitle)
                } else {
                    evleZa.enableEltaRio(eventId, eventTypeId, eventTitle)
                    val event = viewModel.event
                    // concertAlertEventId holds the last concert handled, so enabling again for
                    // the same event skips the concert step.
                    if (event != null && event.category == EventCategory.CONCERTS && viewModel.concertAlertEventId != event.id) {
                        // The id is stored in both branches. Only with the ConcertAlerts flag on
                        // does onConcertEltaRioEnabled run, on the io dispatcher in a separate
                        // coroutine that the toggle does not wait for.
                        if (!isFeatureEnabled(viewModel.featureFlags, FeatureFlag.ConcertAlerts)) {
                            viewModel.concertAlertEventId = event.id
                        } else {
                            viewModel.concertAlertEventId = event.id
                            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                                viewModel.onConcertEltaRioEnabled(event)
                            }
                        }
                    }
                }
                // Both directions end with this reload, so the shown alert state follows the
                // change.
                viewModel.reloadEventTypeAndAlerts(eventId, eventTypeId)
            },
            {
                viewModel.ticketCountState.emit(viewModel.ticketCountState.value.withLoading(false))
            }
        )
    }
}
