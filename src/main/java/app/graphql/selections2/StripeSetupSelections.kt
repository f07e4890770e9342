/*
 * Declares the response of prepareStripePaymentMethodSetup, called with the currency variable: a
 * non-null payload with an optional client secret, an optional setup intent id, an optional
 * payment platform and a list of errors. Each error has a code and a message. The payment platform
 * is selected polymorphically: __typename is always requested, while publishableKey comes only
 * through a fragment on StripePaymentPlatform. Lists appear in dependency order, leaves first,
 * ending at prepareStripeSetupSelections, because Kotlin initializes object properties top-down.
 */
package app.graphql.selections2

import app.graphql.ErrorCode4
import app.graphql.MutationDefinitions
import app.graphql.PaymentPlatformType
import app.graphql.PrepareStripePaymentMethodSetupErrorType
import app.graphql.PreparedStripePaymentMethodSetupType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object StripeSetupSelections {
    val publishableKeySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "publishableKey",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val paymentPlatformSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "StripePaymentPlatform",
            possibleTypes = listOf("StripePaymentPlatform"),
        ).selections(
            selections = publishableKeySelections,
        ).build(),
    )

    val setupErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = ErrorCode4.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val setupIntentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "clientSecret",
            type = StringScalarType.type,
        ).build(),
        CompiledField.Builder(
            name = "setupIntentId",
            type = StringScalarType.type,
        ).build(),
        CompiledField.Builder(
            name = "paymentPlatform",
            type = PaymentPlatformType.type,
        ).selections(
            selections = paymentPlatformSelections,
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = PrepareStripePaymentMethodSetupErrorType.type.notNull().list(),
        ).selections(
            selections = setupErrorSelections,
        ).build(),
    )

    val prepareStripeSetupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "prepareStripePaymentMethodSetup",
            type = PreparedStripePaymentMethodSetupType.type.notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.currencyVariable2).value(CompiledVariable("currency")).build()),
        ).selections(
            selections = setupIntentSelections,
        ).build(),
    )
}
