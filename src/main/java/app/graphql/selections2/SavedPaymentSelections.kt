package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.SavedPaymentMethodType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.PaymentMethodSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Selection constants for saved payment methods.
 */
object SavedPaymentSelections {

    // ── SavedPaymentMethod ────────────────────────────────────────────────────

    val savedPaymentMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("SavedPaymentMethod", listOf("SavedPaymentMethod"))
            .selections(PaymentMethodSelections.paymentFieldSelections).build(),
    )

    /**
     * id and savedPaymentMethods(currency: $currency, offSession: $offSession, platform: $platform).
     */
    val savedPaymentMethodsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "savedPaymentMethods",
            type = SavedPaymentMethodType.type.notNull().list(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(ViewerType.currencyArg)
                    .value(CompiledVariable("currency")).build(),
                CompiledArgument.Builder(ViewerType.offSessionArg)
                    .value(CompiledVariable("offSession")).build(),
                CompiledArgument.Builder(ViewerType.platformArg)
                    .value(CompiledVariable("platform")).build(),
            )
        ).selections(savedPaymentMethodSelections).build(),
    )

    /** viewer { ... savedPaymentMethods fields } */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type,
        ).selections(savedPaymentMethodsSelections).build(),
    )
}
