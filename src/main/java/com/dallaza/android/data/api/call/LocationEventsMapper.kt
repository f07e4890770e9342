/*
 * Reads a location result's events field as an Optional; its content is the type
 * LocationEventsConnectionMapper takes.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetLocation

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

internal object LocationEventsMapper : Function<GetLocation.AsLocation, Optional<GetLocation.Events>> {
    override fun apply(l: GetLocation.AsLocation) = l.events()
}
