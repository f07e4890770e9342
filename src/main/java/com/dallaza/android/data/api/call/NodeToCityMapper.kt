/*
 * Casts a generic query node to its city variant; any node that is not a city throws
 * ClassCastException.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import com.apollographql.apollo.api.internal.Function

internal object NodeToCityMapper : Function<GetCityEvents.Node, GetCityEvents.AsCity> {
    override fun apply(m: GetCityEvents.Node) = m as GetCityEvents.AsCity
}
