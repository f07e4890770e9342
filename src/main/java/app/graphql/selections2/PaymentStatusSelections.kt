/*
 * Shapes the payment status query for a checkout identified by hash. The paymentStatus field takes
 * the "hash" variable and is returned under the alias getPaymentStatus. It carries a status, an
 * optional redirect URL, a tickets flag and an optional completed screen. That screen's
 * call-to-action fields come from CallToActionSelections and apply only when __typename is
 * PaymentCompletedScreen. Each property embeds the one above it, so the declaration order must be
 * kept.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CheckoutPaymentStatusResponseType
import app.graphql.PaymentCompletedScreenType
import app.graphql.PaymentStatus
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.CallToActionSelections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object PaymentStatusSelections {
    val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "PaymentCompletedScreen", possibleTypes = listOf("PaymentCompletedScreen"))
                .selections(CallToActionSelections.callToActionFieldSelections)
                .build(),
        )
    /**
     * Only status is non-null; redirectPaymentUrl, checkoutContainsTickets and completed may each
     * come back null.
     */
    val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = PaymentStatus.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "redirectPaymentUrl", type = StringScalarType.type).build(),
            CompiledField.Builder(
                name = "checkoutContainsTickets",
                type = BooleanScalarType.type,
            ).build(),
            CompiledField.Builder(
                name = "completed",
                type = PaymentCompletedScreenType.type,
            ).selections(rootSelections).build(),
        )
    /**
     * The alias puts the value in the response under the key getPaymentStatus, while the field
     * queried is still paymentStatus.
     */
    val paymentStatusField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "paymentStatus",
                type = CheckoutPaymentStatusResponseType.type.notNull(),
            ).alias("getPaymentStatus")
                .arguments(
                    listOf(
                        CompiledArgument.Builder(QueryFields.hashPageArg)
                            .value(CompiledVariable("hash"))
                            .build(),
                    ),
                )
                .selections(statusFields)
                .build(),
        )
}
