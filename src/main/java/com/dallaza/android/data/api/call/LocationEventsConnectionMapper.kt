/*
 * Unwraps a location's events result to the EventConnection fragment, the same type
 * EventsConnectionMapper yields for cities.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetLocation

import fragment.EventConnection

import com.apollographql.apollo.api.internal.Function

internal object LocationEventsConnectionMapper : Function<GetLocation.Events, EventConnection> {
    override fun apply(l: GetLocation.Events) = l.fragments().eventConnection()
}
