package app.dorsavel.tickettype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The event-type page's lifecycle observer (LifecycleEffect adds it): each start of the page loads
 * the draft's event's types again.
 */
internal class AccessConfig(
    private val viewModel: SelectTicketTypeViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) viewModel.refreshEventTypes()
    }
}
