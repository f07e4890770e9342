/*
 * Function object that passes a loaded Event to the view model's onEventLoaded, with null as the
 * second argument.
 */
package com.dallaza.android.feature.event.view.eventtypes

import com.dallaza.android.core.model.event.Event

import kotlin.Unit

class EventLoadedCallback(
    private val model: EventTypesViewModel,
) : (Event) -> Unit {
    override fun invoke(it: Event) {
        model.onEventLoaded(it, null)
    }
}
