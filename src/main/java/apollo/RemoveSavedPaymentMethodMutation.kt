/*
 * Describes a GraphQL mutation that removes a saved payment method for one currency and payment
 * platform, with an offSession flag, and reads back only the viewer's id. The Apollo runtime
 * identifies the operation through id, document and name. It writes the three variables into the
 * request JSON through serializeVariables and parses the response into Data through adapter().
 * Data, RemoveSavedPaymentMethod and Viewer nest in the same shape as the selection set
 * removeSavedPaymentMethod { viewer { id } }.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.PaymentPlatformName
import app.graphql.selections2.RemoveSavedPaymentMethodSelections
import apollo.adapter.RemoveSavedPaymentMethodMutation_ResponseAdapter
import apollo.type.adapter.PaymentPlatformName_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, two instances with equal currency, platform and offSession compare equal and
 * hash alike.
 */
data class RemoveSavedPaymentMethodMutation(
    val currency: Currency,
    val platform: PaymentPlatformName,
    val offSession: Boolean,
) : Mutation<RemoveSavedPaymentMethodMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String = "acc630c58b64bbf8a4f92b8f0af0303f948c6ebc5c43541931f1b4e785a2cc26"

        /**
         * The getter rebuilds the string on each read; ${'$'} emits a literal dollar sign so the
         * GraphQL variable markers are not taken as Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RemoveSavedPaymentMethod(${'$'}currency: Currency!, ${'$'}platform: PaymentPlatformName!, ${'$'}offSession: Boolean!) { removeSavedPaymentMethod(currency: ${'$'}currency, platform: ${'$'}platform, offSession: ${'$'}offSession) { viewer { id } } }"

        const val OPERATION_NAME: String = "RemoveSavedPaymentMethod"
    }

    /**
     * Roots the selection tree at the schema's mutation type under the field name "data", matching
     * the top level of the JSON response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = RemoveSavedPaymentMethodSelections.removeSavedPaymentMethodSelectionsV2)
        .build()

    /**
     * Builds an object adapter from the response adapter's Data, with false passed for buffering.
     */
    override fun adapter(): Adapter<Data> = RemoveSavedPaymentMethodMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit {
        // Each name() must come right before its value, and the three names must match the
        // variables declared in OPERATION_DOCUMENT, or the server cannot bind them.
        writer.name("currency")
        currencyAdapters.toJson(writer, customScalarAdapters, value = currency)
        writer.name("platform")
        PaymentPlatformName_ResponseAdapter.toJson(writer, customScalarAdapters, value = platform)
        writer.name("offSession")
        BooleanAdapter.toJson(writer, customScalarAdapters, value = offSession)
    }

    data class Data(
        val removeSavedPaymentMethod: RemoveSavedPaymentMethod,
    ) : Mutation.Data

    data class Viewer(
        val id: ID,
    )

    data class RemoveSavedPaymentMethod(
        val viewer: Viewer,
    )
}
