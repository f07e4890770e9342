package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.core.model.event.EventType

/**
 * Another event type was picked on the page: the page loads that type of the same event. Nothing
 * happens while no event is loaded.
 */
internal class SetPreselectedEventTypeAction(
    private val context: EventTypeViewModel,
    private val eventType: EventType,
) {
    fun invoke() {
        val event = context.event ?: return
        context.loadEventType(event.id, eventType.id, isBuySelected = false)
    }
}
