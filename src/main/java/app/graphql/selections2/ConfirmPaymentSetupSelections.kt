/*
 * Models the response of the confirmStripePaymentMethodSetup mutation. Its two arguments, currency
 * and setupIntentId, are each bound to the operation variable of the same name. The result has a
 * success flag and a list of errors, each with an enum code and a message. The lists are built
 * innermost first, and the declaration order is needed because each property embeds an earlier
 * one.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ConfirmSetupErrorCodeEnumHolder
import app.graphql.ConfirmStripePaymentMethodSetupErrorType
import app.graphql.ConfirmedStripePaymentMethodSetupType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ConfirmPaymentSetupSelections {
    /**
     * Both fields are non-null, so every error entry must carry a code from the error-code enum
     * and a message.
     */
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "code",
                type = ConfirmSetupErrorCodeEnumHolder.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build(),
        )
    val resultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "success", type = BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder(
                name = "errors",
                type = ConfirmStripePaymentMethodSetupErrorType.type.notNull().list().notNull(),
            ).selections(errorSelections).build(),
        )
    /**
     * The strings passed to CompiledVariable must equal the variable names the operation declares,
     * since the argument values are looked up by those names when the field is resolved.
     */
    val confirmPaymentSetupField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "confirmStripePaymentMethodSetup",
                type = ConfirmedStripePaymentMethodSetupType.type.notNull(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.confirmStripePaymentMethodSetupCurrency)
                        .value(CompiledVariable("currency"))
                        .build(),
                    CompiledArgument.Builder(MutationDefinitions.confirmStripePaymentMethodSetupSetupIntentId)
                        .value(CompiledVariable("setupIntentId"))
                        .build(),
                ),
            )
                .selections(resultSelections)
                .build(),
        )
}
