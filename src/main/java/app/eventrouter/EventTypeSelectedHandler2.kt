/*
 * Handles an event-type choice by navigating from the given EventFragment to the event type
 * destination, passing the event's id and the chosen type's id.
 */
package app.eventrouter

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.event.EventFragment

class EventTypeSelectedHandler2(
    @JvmField val fragment: EventFragment,
) : (Event, EventType) -> Unit {
    override fun invoke(
        event: Event,
        eventType: EventType,
    ) {
        // This call throws IllegalStateException if the fragment has no NavController.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(
                ActionToEventType(
                    event.id,
                    eventType.id,
                ),
            )
    }
}
