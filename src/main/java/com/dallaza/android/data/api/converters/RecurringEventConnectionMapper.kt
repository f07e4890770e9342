package com.dallaza.android.data.api.converters

import com.apollographql.apollo.api.internal.Function

import fragment.EventConnection
import fragment.RecurringEventCollection

/**
 * Converter for the events of a RecurringEventCollection into its [EventConnection].
 */
object RecurringEventConnectionMapper : Function<RecurringEventCollection.Events, EventConnection> {
    /**
     * Returns the EventConnection fragment nested in the collection's events; other fields of
     * Events are dropped.
     */
    override fun apply(e: RecurringEventCollection.Events): EventConnection = e.fragments.eventConnection
}
