/*
 * Fetches a listing's seller price notice: listing, looked up by the listingHash and listingId
 * variables, leads to its non-null price, which leads to the sellerPriceNotice string. The lists
 * are declared innermost first, because the object initializes them in order and each captures the
 * one above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingPriceType
import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object SellerPriceNoticeSelections {
    /**
     * sellerPriceNotice is a nullable scalar, so it has no sub-selections. Its two argument
     * definitions come from ListingPriceType and take their values from the quantity and
     * preferredCurrency variables.
     */
    val sellerPriceNoticeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "sellerPriceNotice",
                StringScalarType.type,
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(ListingPriceType.quantityAlt).value(CompiledVariable("quantity")).build(),
                    CompiledArgument.Builder(ListingPriceType.toCurrencyFallback).value(CompiledVariable("preferredCurrency")).build(),
                ),
                emptyList(),
            ),
        )
    val priceSelections: List<CompiledSelection> =
        listOf(
            CompiledField("price", ListingPriceType.type.notNull(), null, emptyList(), emptyList(), sellerPriceNoticeSelections),
        )
    val listingSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "listing",
                ListingType.type,
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(QueryFields.hashArg).value(CompiledVariable("listingHash")).build(),
                    CompiledArgument.Builder(QueryFields.idValueArg).value(CompiledVariable("listingId")).build(),
                ),
                priceSelections,
            ),
        )
}
