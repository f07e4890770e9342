/*
 * Describes, as Apollo compiled selections, which fields the addTicketsToCart mutation asks for
 * and the type expected for each, so a response can be read against that shape. Each list wraps
 * one level. The payment method name sits inside selectedPaymentMethod, which sits inside
 * checkout, which sits inside viewer. Viewer sits beside the two ticket counts and the errors
 * under the mutation field. Every list points at its child list, so children are declared first:
 * object properties initialize in source order, and a list referring to one declared below it
 * would read null.
 */
package app.graphql.selections2

import app.graphql.AddTicketsToCartResponseType
import app.graphql.CheckoutType
import app.graphql.ErrorInterfaceType
import app.graphql.IntScalarType
import app.graphql.MutationDefinitions
import app.graphql.PaymentMethod2
import app.graphql.PaymentMethodType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object AddTicketsToCartSelections {
    /**
     * name is non-null and typed by the schema type PaymentMethod2, not by the string scalar.
     */
    val nameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(PaymentMethod2.type),
        ).build()
    )

    /**
     * selectedPaymentMethod is nullable, so a checkout may come back without one.
     */
    val selectedPaymentMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "selectedPaymentMethod",
            type = PaymentMethodType.type,
        ).selections(nameSelections).build()
    )

    /**
     * checkout is also nullable. A reader must therefore allow viewer present, checkout null.
     */
    val checkoutSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkout",
            type = CheckoutType.type,
        ).selections(selectedPaymentMethodSelections).build()
    )

    /**
     * Only message is asked of each error, and it is non-null.
     */
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type),
        ).build()
    )

    /**
     * CompiledNotNullType(CompiledListType(...)) on errors gives [ErrorInterface]!: the list must
     * be present, but its items are not declared non-null. Both ticket counts are non-null Int.
     */
    val ticketResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = CompiledNotNullType(ViewerType.type),
        )
            .selections(checkoutSelections)
            .build(),
        CompiledField.Builder(
            name = "numberOfRequestedTickets",
            type = CompiledNotNullType(IntScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "numberOfReservedTickets",
            type = CompiledNotNullType(IntScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = CompiledNotNullType(
                CompiledListType(ErrorInterfaceType.type)
            ),
        ).selections(messageSelections).build(),
    )

    /**
     * The single argument takes its value from the operation variable named input, supplied with
     * each request. The addTicketsToCart field itself is nullable.
     */
    val addTicketsToCartSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addTicketsToCart",
            type = AddTicketsToCartResponseType.type,
        )
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.AddTicketsToCartInputArgument).value(CompiledVariable("input")).build())
            )
            .selections(ticketResultSelections)
            .build()
    )
}
