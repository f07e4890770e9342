/*
 * Reads a city result's events field and returns it as an Optional, without unwrapping it.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

internal object CityEventsMapper : Function<GetCityEvents.AsCity, Optional<GetCityEvents.Events>> {
    override fun apply(e: GetCityEvents.AsCity) = e.events()
}
