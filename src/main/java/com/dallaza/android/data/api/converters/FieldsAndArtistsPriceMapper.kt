package com.dallaza.android.data.api.converters

import com.apollographql.apollo.api.internal.Function

import fragment.EventItemFields
import fragment.Money

/**
 * Converter for the lowest price property of an event into its [Money].
 */
object FieldsAndArtistsPriceMapper : Function<EventItemFields.LowestPrice, Money> {
    /**
     * Same unwrapping as LowestPriceMoneyMapper: only the nested Money fragment is returned.
     */
    override fun apply(e: EventItemFields.LowestPrice): Money = e.fragments.money
}
