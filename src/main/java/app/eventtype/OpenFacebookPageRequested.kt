/*
 * Fetches the event without forcing a refresh and, only on success with a non-null Facebook page
 * URL, posts a ViewUrlData with its title through rsvpErrors.
 */
package app.eventtype

import app.event.EventModel.EventResult
import app.navigation2.ViewUrlData
import com.dallaza.android.core.model.id.ID

suspend fun BaseEventTypeViewModel.openFacebookPageRequested(eventId: ID) {
    val eventResult = eventModel.getEvent(eventId, forceRefresh = false)
    if (eventResult is EventResult.Success) {
        val url = eventResult.event.facebookPageUrl
        if (url != null) {
            rsvpErrors.postEvent(ViewUrlData(title = eventResult.event.title, url = url))
        }
    }
}
