/*
 * Returns the shared CityFields fragment of a city result, wrapped in an Optional because the
 * fragment may be absent.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import fragment.CityFields

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

internal object CityMapper : Function<GetCityEvents.AsCity, Optional<CityFields>> {
    override fun apply(city: GetCityEvents.AsCity) = city.fragments().cityFields()
}
