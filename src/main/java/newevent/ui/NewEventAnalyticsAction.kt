/*
 * Save action for the new-event form that reports the submitted details to the tracker, then
 * submits through the view model.
 */
package newevent.ui

import app.analytics.events.EventCreationService.AddEventStep
import androidx.compose.runtime.State
import events.ListFactory
import app.tracking2.TrackingSinks

class NewEventAnalyticsAction(
    private val viewModel: TrackingSinks,
    private val source: AddEventStep,
    private val presenter: NewEventViewModel,
    private val formState: State<NewEventUiState>
) : () -> Unit {
    override fun invoke() {
        // State is read once per invocation, so the analytics params reflect the form at that
        // moment.
        val currentState = formState.value
        val sinkHolder = viewModel.newEventTracking
        val name = currentState.name
        val country = currentState.countryName
        val venue = currentState.venue
        // Venue name and id stay null unless a venue has been selected.
        val venueName = if (venue is VenueState.Selected) venue.venueName else null
        val venueId = if (venue is VenueState.Selected) venue.venueId.toString() else null

        val analyticsParams = mapOf(
            "source" to source.value,
            "eventTitle" to name,
            "eventCountry" to country,
            "locationName" to venueName,
            "locationId" to venueId,
            "startDate" to currentState.date.toString(),
            "startTime" to currentState.time.toString()
        )
        // Tracking runs before submit(false), so the event is recorded whatever the submission's
        // outcome.
        sinkHolder.tracker.invoke(ListFactory.of("rudder_event"), "Add Event Details Submitted", analyticsParams)
        presenter.submit(false)
    }
}
