/*
 * Runs an RSVP status change through the event model's fetch with the login guard and hands it
 * ChangeRsvpStatusLambda as the work to do.
 */
package app.eventtype

import analytics.LoginTracking.FlowKind
import rsvp.RsvpStatus
import com.dallaza.android.core.model.event.Event

internal suspend fun BaseEventTypeViewModel.changeRsvpStatus(event: Event, oldStatus: RsvpStatus, newStatus: RsvpStatus) =
    model.fetch(logInGuard, FlowKind.Unknown) { ChangeRsvpStatusLambda(newStatus, event, oldStatus) }
