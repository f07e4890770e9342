/*
 * Reads a city result's events field and returns it as an Optional, so an absent field stays
 * wrapped.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

internal object CityEventsConnectionMapper : Function<GetCityEvents.AsCity, Optional<GetCityEvents.Events>> {
    override fun apply(n: GetCityEvents.AsCity) = n.events()
}
