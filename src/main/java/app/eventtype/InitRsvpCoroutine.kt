/*
 * Seeds the RSVP StateFlow with the status stored on the event.
 */
package app.eventtype

import com.dallaza.android.core.model.event.Event

internal suspend fun BaseEventTypeViewModel.initRsvp(event: Event) {
    rsvpStatusState.emit(event.rsvpStatus)
}
