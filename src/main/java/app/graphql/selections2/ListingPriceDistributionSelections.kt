/*
 * Describes how a listing's price distribution is fetched for a given selling price. The chain
 * runs from the `listing` root field through `price` to `distribution`, whose fields come from
 * `SubItemSelections.itemFields` behind a type check on `__typename`. The listing is chosen with
 * the `listingHash` and `listingId` variables, and the distribution takes the `sellingPrice`
 * variable. The outer `listing` and `price` levels have the same shape as the price-breakdown
 * selections, and only the innermost field differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingPriceDistributionType
import app.graphql.ListingPriceType
import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.SubItemSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object ListingPriceDistributionSelections {
    /**
     * Applies `SubItemSelections.itemFields` only when the returned `__typename` is
     * `ListingPriceDistribution`.
     */
    @JvmField
    val distributionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "ListingPriceDistribution",
            listOf("ListingPriceDistribution"),
            emptyList(),
            SubItemSelections.itemFields,
        ),
    )
    /**
     * `distribution` is required, and its only argument is the operation's `sellingPrice`
     * variable.
     */
    @JvmField
    val distributionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "distribution",
            ListingPriceDistributionType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(ListingPriceType.sellingPrice).value(CompiledVariable("sellingPrice")).build()),
            distributionFragmentSelections,
        ),
    )
    @JvmField
    val distributionPriceSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "price",
            ListingPriceType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            distributionSelections,
        ),
    )
    /**
     * The root is a nullable `listing`, looked up by both the `listingHash` and `listingId`
     * variables. Its required `price` leads down to the distribution.
     */
    @JvmField
    val distributionListingSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "listing",
            ListingType.type,
            null,
            emptyList(),
            listOf(
                CompiledArgument.Builder(QueryFields.hashArg).value(CompiledVariable("listingHash")).build(),
                CompiledArgument.Builder(QueryFields.idValueArg).value(CompiledVariable("listingId")).build(),
            ),
            distributionPriceSelections,
        ),
    )
}
