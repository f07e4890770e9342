/*
 * Passes requestLogInOrSyncTokens an Unknown source and a continuation that posts the event id to
 * eventUpdates.
 */
package app.eventtype

import app.event.RequestLoginContinuation
import com.dallaza.android.core.model.id.ID

suspend fun BaseEventTypeViewModel.reportEventRequested(eventId: ID) {
    eventModel.requestLogInOrSyncTokens(errorReporter, RequestLoginContinuation.Source.Unknown) {
        eventUpdates.postEvent(eventId)
    }
}
