/*
 * Bundles the callbacks that the event options sheet and its RSVP row call when the user picks an
 * action.
 */
package app.event.alerts

import app.eventtickets.RsvpStatus
import com.dallaza.android.core.model.event.Event

data class EventOptions(
    val changeRsvpStatus: (RsvpStatus, RsvpStatus?, Event) -> Unit,
    val onEventDetailsPress: () -> Unit,
    val onShareEventPress: () -> Unit,
)
