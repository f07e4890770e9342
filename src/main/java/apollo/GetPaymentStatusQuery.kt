/*
 * Describes the GetPaymentStatus query for the Apollo client, keyed by a payment hash that is its
 * only variable. The client sends the id, text and name returned here, writes the hash into the
 * variables, and parses the reply through the response adapter into Data. Data holds the status,
 * an optional redirect URL, a ticket flag and an optional completed screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.PaymentStatus
import app.graphql.QueryFields
import app.graphql.selections2.PaymentStatusSelections
import apollo.adapter.GetPaymentStatusQuery_ResponseAdapter
import apollo.fragment.PaymentCompletedScreen
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A payment status query.
 */
data class GetPaymentStatusQuery(
    val hash: kotlin.String,
) : Query<GetPaymentStatusQuery.Data> {
    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("hash")
        // Writes the hash as a JSON string under the key named just before. withDefaultValues is
        // ignored because the one variable is required.
        StringAdapter.toJson(writer, customScalarAdapters, hash)
    }

    override fun adapter(): Adapter<Data> = GetPaymentStatusQuery_ResponseAdapter.Data.obj(false)

    /**
     * Root selection tree for the normalized cache: a field named data on the Query type, with
     * child selections taken from PaymentStatusSelections.
     */
    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        PaymentStatusSelections.paymentStatusField,
    )

    data class Data(
        val getPaymentStatus: GetPaymentStatus,
    ) : Query.Data

    data class GetPaymentStatus(
        val status: PaymentStatus,
        val redirectPaymentUrl: kotlin.String?,
        val checkoutContainsTickets: kotlin.Boolean?,
        val completed: Completed?,
    )

    data class Completed(
        val __typename: kotlin.String,
        val paymentCompletedScreen: PaymentCompletedScreen,
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
            "33ea6a87de4c348c1b6e67e0c09f3d83526e1cd0b0bc732b2d6ba051e0f9a6d0"

        /**
         * Also defines the Uri and CallToAction fragments, because PaymentCompletedScreen spreads
         * CallToAction and CallToAction spreads Uri. The getPaymentStatus alias is why Data's
         * property has that name rather than paymentStatus.
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetPaymentStatus(\$hash: String!) { getPaymentStatus: paymentStatus(hash: \$hash) { status redirectPaymentUrl checkoutContainsTickets completed { __typename ...PaymentCompletedScreen } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment PaymentCompletedScreen on PaymentCompletedScreen { title body callToAction { __typename ...CallToAction } }"

        const val OPERATION_NAME: kotlin.String = "GetPaymentStatus"
    }
}
