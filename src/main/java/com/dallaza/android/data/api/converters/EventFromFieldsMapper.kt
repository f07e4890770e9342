/*
 * Maps an Apollo EventItemFields fragment to the core Event model, handing all field conversion to
 * the fragment's asEvent call.
 */
package com.dallaza.android.data.api.converters

import com.apollographql.apollo.api.internal.Function

import com.dallaza.android.core.model.event.Event

import fragment.EventItemFields

/**
 * Converter for the basic event information.
 */
object EventFromFieldsMapper : Function<EventItemFields, Event> {
    override fun apply(eventFields: EventItemFields): Event {
        return eventFields.asEvent()
    }
}
