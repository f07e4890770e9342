/*
 * Refresh callback that reloads the event type in the fragment's view model, using the event and
 * event type ids from its nav arguments.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment

class EventTypeStateRefresher(private val fragment: EventTypeFragment) : Function0<Unit> {
    override operator fun invoke() {
        val viewModel = fragment.viewModel
        val eventId = fragment.navArgs.eventId
        val eventTypeId = fragment.navArgs.eventTypeId
        viewModel.loadEventType(eventId, eventTypeId)
    }
}
