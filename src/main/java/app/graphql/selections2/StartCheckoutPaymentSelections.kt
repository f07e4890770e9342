/*
 * Selects the startCheckoutPayment mutation, which takes no arguments here, and reads a redirect
 * URL, a hash and any payment errors. Each error is matched on __typename to a PaymentError
 * fragment that reuses the code-and-message selections defined for draft errors.
 */
package app.graphql.selections2

import app.graphql.CheckoutPaymentResponseType
import app.graphql.PaymentErrorType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Alias for the shared code-and-message selections, used as the body of the PaymentError fragment.
 */
private val errorSelections = app.graphql.selections.DraftErrorFieldSelections.codeAndMessageSelections

private val error = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )
    it.add(
        CompiledFragment.Builder(
            typeCondition = "PaymentError",
            possibleTypes = listOf("PaymentError")
        ).selections(
            errorSelections
        ).build()
    )
}

/**
 * RedirectPaymentUrl, hash and the errors list are all nullable, and entries of errors may be null
 * as well.
 */
private val startCheckoutPayment = ArrayList<CompiledSelection>().also {

    it.add(
        CompiledField.Builder(
            name = "redirectPaymentUrl",
            type = StringScalarType.type
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "hash",
            type = StringScalarType.type
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "errors",
            type = PaymentErrorType.type.list()
        ).selections(
            error
        ).build()
    )
}

/**
 * Selections for the startCheckoutPayment mutation.
 */
val StartCheckoutPaymentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "startCheckoutPayment",
        type = CheckoutPaymentResponseType.type
    ).selections(
        startCheckoutPayment
    ).build()
)
