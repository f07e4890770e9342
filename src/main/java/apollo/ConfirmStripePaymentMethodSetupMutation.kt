/*
 * Defines the mutation that confirms a Stripe payment-method setup for a given currency and setup
 * intent id. The two constructor values are written by serializeVariables as the GraphQL variables
 * $currency and $setupIntentId. A response is decoded by adapter() into Data, which wraps a
 * success flag and a list of coded errors. rootField() ties the mutation type to the
 * confirmPaymentSetupField selections. Both variables are non-null in the document, and the Kotlin
 * properties match this by being non-nullable.
 */
package apollo

import app.graphql.ConfirmSetupErrorCodeEnumHolder
import app.graphql.MutationDefinitions
import app.graphql.selections2.ConfirmPaymentSetupSelections
import apollo.adapter.ConfirmStripePaymentMethodSetupMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class ConfirmStripePaymentMethodSetupMutation(
    val currency: Currency,
    val setupIntentId: String,
) : Mutation<ConfirmStripePaymentMethodSetupMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "cf241c34f6e8c2ec8c4a5c2c3a68e71bcdcd59be21d04b40f45d2b7a6f05c574"
        const val OPERATION_NAME: String = "ConfirmStripePaymentMethodSetup"
    }

    /**
     * Parsing goes through the generated response adapter, so changes to the Data classes below
     * must be matched there.
     */
    override fun adapter(): Adapter<Data> = ConfirmStripePaymentMethodSetupMutation_ResponseAdapter.Data.obj(false)

    /**
     * The selection asks for success together with errors { code message }, which is why Error
     * carries both fields.
     */
    override fun document(): String =
        "mutation ConfirmStripePaymentMethodSetup(\$currency: Currency!, \$setupIntentId: String!) { confirmStripePaymentMethodSetup(currency: \$currency, setupIntentId: \$setupIntentId) { success errors { code message } } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    )
        .selections(selections = ConfirmPaymentSetupSelections.confirmPaymentSetupField)
        .build()

    /**
     * Currency is not written as a plain string: currencyAdapters turns the Currency model into
     * JSON. setupIntentId then goes through the built-in StringAdapter. Each key must match a
     * variable name in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("currency")
        currencyAdapters.toJson(writer, customScalarAdapters, currency)
        writer.name("setupIntentId")
        StringAdapter.toJson(writer, customScalarAdapters, setupIntentId)
    }

    data class Data(
        val confirmStripePaymentMethodSetup: ConfirmStripePaymentMethodSetup,
    ) : Mutation.Data

    data class ConfirmStripePaymentMethodSetup(
        val success: Boolean,
        val errors: List<Error>,
    )

    data class Error(
        val code: ConfirmSetupErrorCodeEnumHolder,
        val message: String,
    )
}
