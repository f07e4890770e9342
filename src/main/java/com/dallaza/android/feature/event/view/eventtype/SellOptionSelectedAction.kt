package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.core.model.event.EventType

/**
 * The sell option of an event type was picked: the sell button shows and the sell flow is asked
 * for that type of the loaded event. Nothing happens while no event is loaded.
 */
internal class SellOptionSelectedAction(
    private val context: EventTypeViewModel,
    private val eventType: EventType,
) {
    fun invoke() {
        val event = context.event ?: return
        context.publishEventState(sellOptionSelected = true)
        context.requestSellOption(event.id, eventType.id)
    }
}
