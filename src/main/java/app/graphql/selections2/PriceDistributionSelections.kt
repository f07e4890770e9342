/*
 * Describes the response shape for reading a price distribution: viewer, then its activeDraft,
 * then priceDistribution computed for the sellingPrice variable. The distribution's fields come
 * from SubItemSelections.itemFields through a fragment on ListingPriceDistribution. The lists are
 * declared innermost first so each one already exists when the next one wraps it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.DraftType
import app.graphql.ListingPriceDistributionType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SubItemSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/** Compiled selection sets for the viewer's active draft price distribution. */
object PriceDistributionSelections {
    /**
     * __typename is requested so the fragment can be matched against the concrete returned type
     * before the item fields are read.
     */
    @JvmField
    val priceDistributionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("ListingPriceDistribution", listOf("ListingPriceDistribution")).selections(SubItemSelections.itemFields).build()
    )

    /**
     * priceDistribution is nullable and takes sellingPrice from the operation variables, so the
     * query needs that variable set.
     */
    @JvmField
    val priceDistributionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("priceDistribution", ListingPriceDistributionType.type).arguments(listOf(CompiledArgument.Builder(DraftType.sellingPriceArg).value(CompiledVariable("sellingPrice")).build())).selections(priceDistributionFragmentSelections).build()
    )

    /**
     * activeDraft is nullable, as is viewer above it, so a null at either level ends the path with
     * no price distribution.
     */
    @JvmField
    val activeDraftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("activeDraft", DraftType.type).selections(priceDistributionSelections).build()
    )

    /**
     * Root of the query's selection set.
     */
    @JvmField
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", ViewerType.type).selections(activeDraftSelections).build()
    )
}
