/*
 * Builds the compiled selection tree for reading a viewer's checkout in three nested layers: a
 * Checkout type guard, the checkout field, then the viewer root field. Each outer list reads the
 * one above it while the object initializes, so the order of declarations carries meaning.
 */
package app.graphql.selections2

import app.graphql.CheckoutType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.Envelope as CheckoutFragmentSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CheckoutSelections {


    /**
     * __typename is selected beside the Checkout fragment so a parser can tell whether the
     * fragment's fields apply to the object that came back.
     */
    val checkoutFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Checkout",
            possibleTypes = listOf("Checkout")
        ).selections(CheckoutFragmentSelections.checkoutPaymentSelections)
            .build()
    )

    val checkoutQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkout",
            type = CheckoutType.type
        ).selections(checkoutFragmentSelections)
            .build()
    )


    val viewerCheckoutSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(checkoutQuerySelections)
            .build()
    )
}
