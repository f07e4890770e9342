/*
 * Handles a tap on an epts link: it tracks the opening for this event, then emits the URI as text
 * on the view model's openUrl.
 */
package com.dallaza.android.feature.event.view.eventtypes

import java.net.URI

import kotlin.Unit

import tracking.trackEptsOpened

class EventUriCallback(
    private val model: EventTypesViewModel,
    private val eventId: String,
    private val title: String,
) : (URI) -> Unit {
    override fun invoke(uri: URI) {
        trackEptsOpened(model.analytics.eptsTracker, eventId, title)
        model.openUrl.emit(uri.toString())
    }
}
