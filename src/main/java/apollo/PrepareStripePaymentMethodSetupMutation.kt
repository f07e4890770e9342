/*
 * Describes one GraphQL mutation for the Apollo client that takes a single currency variable and
 * returns setup data for a payment method. Outgoing requests carry the operation id, name and
 * query text from id(), name() and document(), plus variables written by serializeVariables.
 * Replies are read by the adapter from adapter() into the nested classes below, from Data down to
 * OnStripePaymentPlatform. The query text, the variable writer and these classes must agree on
 * every field name; a mismatch leaves a value that the server cannot bind or the adapter cannot
 * find.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.ErrorCode4 as ErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.StripeSetupSelections
import apollo.adapter.PrepareStripePaymentMethodSetupMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("PropertyName")
data class PrepareStripePaymentMethodSetupMutation(
    val currency: Currency,
) : Mutation<PrepareStripePaymentMethodSetupMutation.Data> {
    companion object {
        const val OPERATION_ID = "9093c76582ee2499134e71cccc5ddc15ff571dae3e4cafe79cd2a918e8ad7f25"
        const val OPERATION_NAME = "PrepareStripePaymentMethodSetup"
    }

    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME

    /**
     * The inline fragment on StripePaymentPlatform is why PaymentPlatform carries __typename
     * beside a nullable onStripePaymentPlatform, since publishableKey exists only on that one
     * platform type.
     */
    override fun document() = "mutation PrepareStripePaymentMethodSetup(\$currency: Currency!) { prepareStripePaymentMethodSetup(currency: \$currency) { clientSecret setupIntentId paymentPlatform { __typename ... on StripePaymentPlatform { publishableKey } } errors { code message } } }"

    override fun rootField() = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), StripeSetupSelections.prepareStripeSetupSelections)

    data class Data(
        val prepareStripePaymentMethodSetup: PrepareStripePaymentMethodSetup
    ): Mutation.Data

    /**
     * The three result fields may be null while errors is a non-null list with nullable items, so
     * callers should check errors as well as the result fields.
     */
    data class PrepareStripePaymentMethodSetup(
        val clientSecret: String?,
        val setupIntentId: String?,
        val paymentPlatform: PaymentPlatform?,
        val errors: List<Error?>
    )

    data class PaymentPlatform(
        val __typename: String,
        val onStripePaymentPlatform: OnStripePaymentPlatform?
    )

    data class Error(
        val code: ErrorCode,
        val message: String
    )

    data class OnStripePaymentPlatform(
        val publishableKey: String
    )

    override fun adapter(): Adapter<Data> = PrepareStripePaymentMethodSetupMutation_ResponseAdapter.Data.obj(false)

    /**
     * Writes only the currency key, which must match the $currency variable declared in
     * document(); the currency adapter then writes the value from this instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("currency")
        currencyAdapters.toJson(writer, customScalarAdapters, currency)
    }
}
