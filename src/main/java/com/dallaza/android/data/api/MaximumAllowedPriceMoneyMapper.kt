/*
 * Pulls the shared Money fragment out of an event's maximum-allowed-price field and returns that
 * fragment without any conversion.
 */
package com.dallaza.android.data.api

import fragment.EventTypeFields
import fragment.Money

import com.apollographql.apollo.api.internal.Function

internal object MaximumAllowedPriceMoneyMapper : Function<EventTypeFields.MaximumAllowedPrice, Money> {
    override fun apply(maximumAllowedPrice: EventTypeFields.MaximumAllowedPrice): Money {
        return maximumAllowedPrice.fragments().money()
    }
}
