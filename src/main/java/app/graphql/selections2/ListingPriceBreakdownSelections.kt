/*
 * Builds the selections for a viewer's checkout price breakdown: viewer, then checkout, then a
 * non-null priceBreakdown field. That field is read through a ListingPriceBreakdown fragment that
 * reuses the bundle fields of ProductSelections. Lists are declared innermost first, because each
 * one reads the previous one while the object initializes.
 */
package app.graphql.selections2

import app.graphql.CheckoutType
import app.graphql.ListingPriceBreakdownType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.ProductSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object ListingPriceBreakdownSelections {

    /**
     * Pairs __typename with the ListingPriceBreakdown fragment so the bundle fields apply only
     * when the object has that type.
     */
    val listingPriceBreakdownFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingPriceBreakdown",
            possibleTypes = listOf("ListingPriceBreakdown")
        ).selections(ProductSelections.bundleFields)
            .build()
    )


    /**
     * The argument is defined by CheckoutType.toCurrencyArgument but takes its value from the
     * operation variable preferredCurrency. The two names differ, so the operation must declare
     * preferredCurrency.
     */
    val priceBreakdownField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "priceBreakdown",
            type = ListingPriceBreakdownType.type.notNull()
        ).arguments(
            listOf(CompiledArgument.Builder(CheckoutType.toCurrencyArgument).value(CompiledVariable("preferredCurrency")).build())
        ).selections(listingPriceBreakdownFragment)
            .build()
    )


    val checkoutField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkout",
            type = CheckoutType.type
        ).selections(priceBreakdownField)
            .build()
    )



    val viewerField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(checkoutField)
            .build()
    )

}
