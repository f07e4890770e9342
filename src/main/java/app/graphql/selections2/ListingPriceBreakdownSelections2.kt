/*
 * Describes how a listing's price breakdown is fetched. The chain runs from the `listing` root
 * field through `price` to `breakdown`, and the breakdown's fields come from
 * `ProductSelections.bundleFields` behind a type check on `__typename`. Four operation variables
 * drive it. `listingHash` and `listingId` pick the listing, and `numberOfTickets` and
 * `preferredCurrency` shape the breakdown. The lists nest from innermost to outermost in the order
 * they are declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingPriceBreakdownType
import app.graphql.ListingPriceType
import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.ProductSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object ListingPriceBreakdownSelections2 {
    /**
     * Applies `ProductSelections.bundleFields` only when the returned `__typename` is
     * `ListingPriceBreakdown`.
     */
    @JvmField
    val priceBreakdownSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "ListingPriceBreakdown",
            listOf("ListingPriceBreakdown"),
            emptyList(),
            ProductSelections.bundleFields,
        ),
    )
    /**
     * The breakdown is required and is computed for the given ticket count and target currency.
     * `quantity` is bound to `numberOfTickets`, and `toCurrency` is bound to `preferredCurrency`.
     */
    @JvmField
    val breakdownSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "breakdown",
            ListingPriceBreakdownType.type.notNull(),
            null,
            emptyList(),
            listOf(
                CompiledArgument.Builder(ListingPriceType.quantity).value(CompiledVariable("numberOfTickets")).build(),
                CompiledArgument.Builder(ListingPriceType.toCurrency).value(CompiledVariable("preferredCurrency")).build(),
            ),
            priceBreakdownSelections,
        ),
    )
    @JvmField
    val priceSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "price",
            ListingPriceType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            breakdownSelections,
        ),
    )
    /**
     * `listing` is nullable, so a lookup that finds nothing returns null rather than a price. The
     * hash argument and the id argument are both sent on each request, each taken from its own
     * variable.
     */
    @JvmField
    val listingSelections: List<CompiledSelection> = listOf(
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
