/*
 * Adapts LocationMappers.toVenue to Apollo's Function interface, so a LocationFields fragment can
 * be turned into a Venue.
 */
package com.dallaza.android.data.api.call

import fragment.LocationFields

import com.app.core.domain.model.venue.Venue
import com.app.core.data.mapping.LocationMappers
import com.apollographql.apollo.api.internal.Function

internal object LocationFieldsToVenueMapper : Function<LocationFields, Venue> {
    override fun apply(location: LocationFields) = LocationMappers.toVenue(location)
}
