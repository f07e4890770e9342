/*
 * Sends an RSVP change for an event to the repository and publishes the result on the view model's
 * fields. Any failure is reported as a new Throwable on errors, and the StateFlow keeps its value.
 */
package app.eventtype

import analytics.editFollowStatus
import rsvp.RsvpStatus
import com.dallaza.android.core.model.event.Event

suspend fun BaseEventTypeViewModel.ChangeRsvpStatusLambda(newStatus: RsvpStatus, event: Event, oldStatus: RsvpStatus) {
    when {
        // Choosing the current status again clears it
        oldStatus == newStatus -> eventRsvpRepository.getEventDraft(event.id).fold(
            onSuccess = { rsvpStatusState.emit(null) },
            onFailure = { errors.postEvent(Throwable()) },
        )
        else -> eventRsvpRepository.getEventState(event.id, newStatus).fold(
            onSuccess = {
                rsvpStatusState.emit(newStatus)
                refreshEvents.postEvent(Unit)

                orwell.rudderStackEvent.editFollowStatus(event, newStatus)
            },
            onFailure = { errors.postEvent(Throwable()) },
        )
    }
}
