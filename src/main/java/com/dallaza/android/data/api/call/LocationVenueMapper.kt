/*
 * Pulls the optional LocationFields fragment from a location result, the same fragment type
 * LocationFieldsToVenueMapper turns into a Venue.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetLocation

import fragment.LocationFields

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

internal object LocationVenueMapper : Function<GetLocation.AsLocation, Optional<LocationFields>> {
    override fun apply(l: GetLocation.AsLocation) = l.fragments().locationFields()
}
