/*
 * Casts a generic query node to its location variant; any node that is not a location throws
 * ClassCastException.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetLocation

import com.apollographql.apollo.api.internal.Function

internal object NodeToLocationMapper : Function<GetLocation.Node, GetLocation.AsLocation> {
    override fun apply(n: GetLocation.Node) = n as GetLocation.AsLocation
}
