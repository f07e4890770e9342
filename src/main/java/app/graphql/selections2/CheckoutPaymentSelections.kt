/*
 * Describes, from the innermost level outward, which response fields are read for the viewer's
 * checkout and its supported payment methods. Each payment method's own fields come from the
 * shared form-field selections through a PaymentMethod fragment. Every property uses the ones
 * declared above it, and a Kotlin object initializes its properties top to bottom, so that order
 * must be kept.
 */
package app.graphql.selections2

import app.graphql.CheckoutType
import app.graphql.PaymentMethodType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.FormFieldSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Response parsing selections for the viewer's supported checkout payment methods.
 */
object CheckoutPaymentSelections {
    /**
     * The fragment lists PaymentMethod as its only possible type, and __typename is read so its
     * form-field selections apply only to entries of that type.
     */
    val paymentMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "PaymentMethod",
            listOf("PaymentMethod")
        ).selections(FormFieldSelections.formFieldSelections).build()
    )

    /**
     * Only the elements are marked non-null, so the list itself may be absent while any entry
     * present must not be null.
     */
    val supportedPaymentMethodsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "supportedPaymentMethods", type = PaymentMethodType.type.notNull().list()).selections(paymentMethodSelections).build()
    )

    /**
     * The checkout field has no notNull wrapper, so a response without a checkout parses as null
     * instead of failing.
     */
    val checkoutSelections: List<CompiledSelection> =listOf(
        CompiledField.Builder(name = "checkout", type = CheckoutType.type).selections(supportedPaymentMethodsSelections).build()
    )

    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewer", type = ViewerType.type).selections(checkoutSelections).build()
    )
}
