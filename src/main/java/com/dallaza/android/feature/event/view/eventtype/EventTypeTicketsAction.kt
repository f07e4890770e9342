package com.dallaza.android.feature.event.view.eventtype

/**
 * Retry: loads the page again for the event and event type it shows. Before both are known there
 * is nothing to retry.
 */
internal class EventTypeTicketsAction(
    private val context: EventTypeViewModel,
) {
    fun invoke() {
        val event = context.event ?: return
        val eventType = context.eventType ?: return
        context.loadEventType(event.id, eventType.id, isBuySelected = false)
    }
}
