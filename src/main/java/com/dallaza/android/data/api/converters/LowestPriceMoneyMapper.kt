package com.dallaza.android.data.api.converters

import com.apollographql.apollo.api.internal.Function

import fragment.EventItemFields
import fragment.Money

/**
 * Converter for the lowest price property of an event into its [Money].
 */
object LowestPriceMoneyMapper : Function<EventItemFields.LowestPrice, Money> {
    /**
     * Unwraps the Money fragment nested in the lowest price; no other fields are read.
     */
    override fun apply(e: EventItemFields.LowestPrice): Money = e.fragments.money
}
