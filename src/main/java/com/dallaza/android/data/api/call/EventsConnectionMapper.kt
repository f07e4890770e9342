/*
 * Unwraps a city's events result to its EventConnection fragment, the same type
 * LocationEventsConnectionMapper yields for locations.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import fragment.EventConnection

import com.apollographql.apollo.api.internal.Function

internal object EventsConnectionMapper : Function<GetCityEvents.Events, EventConnection> {
    override fun apply(e: GetCityEvents.Events) = e.fragments().eventConnection()
}
