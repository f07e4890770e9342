/*
 * Reads the category of a city's events result and returns the Optional unchanged, so a missing
 * category passes through.
 */
package com.dallaza.android.data.api.call

import com.dallaza.query.GetCityEvents

import com.apollographql.apollo.api.internal.Function
import com.apollographql.apollo.api.internal.Optional

import type.EventCategory

internal object EventsCategoryMapper : Function<GetCityEvents.Events, Optional<EventCategory>> {
    override fun apply(e: GetCityEvents.Events): Optional<EventCategory> {
        return e.category()
    }
}
