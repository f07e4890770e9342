/*
 * Pulls the shared Money fragment out of an event's lowest-price field and returns it without
 * conversion.
 */
package com.dallaza.android.data.api

import fragment.EventTypeFields
import fragment.Money

import com.apollographql.apollo.api.internal.Function

internal object LowestPriceMoneyMapper : Function<EventTypeFields.LowestPrice, Money> {
    override fun apply(lowestPrice: EventTypeFields.LowestPrice): Money {
        return lowestPrice.fragments().money()
    }
}
