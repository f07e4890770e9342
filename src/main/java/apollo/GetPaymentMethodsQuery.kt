/*
 * Requests the payment methods that the viewer's checkout supports, using a query that takes no
 * variables. The reply is parsed by adapter() into Data, Viewer, Checkout and a list of
 * SupportedPaymentMethod, each wrapping a PaymentMethod fragment. Both viewer and checkout are
 * nullable, so callers must handle a missing level before reading the list.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.CheckoutPaymentSelections
import apollo.adapter.GetPaymentMethodsQuery_ResponseAdapter
import apollo.fragment.PaymentMethod
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetPaymentMethodsQuery : Query<GetPaymentMethodsQuery.Data> {

    companion object {
        const val OPERATION_ID = "44ae31c63d16bc1c673d24d2dcb7a99edcf83890ab4f55270ecbc48831768309"
        const val OPERATION_NAME = "GetPaymentMethods"
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun document() = "query GetPaymentMethods { viewer { checkout { supportedPaymentMethods { __typename ...PaymentMethod } } } }  fragment PaymentMethod on PaymentMethod { name label description instructions fields { name label options { label value } } }"

    override fun adapter(): Adapter<Data> = GetPaymentMethodsQuery_ResponseAdapter.Data.obj()

    /**
     * With no properties, instances are told apart only by class. This means any two instances of
     * this exact class are equal, while an instance of a subclass is not.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    /**
     * Kept consistent with equals, so every instance has the same hash.
     */
    override fun hashCode() = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = CheckoutPaymentSelections.viewerSelections)
        .build()

    /**
     * The document declares no variables, so nothing is written and the variables object stays
     * empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val checkout: Checkout?,
    )

    data class Checkout(
        val supportedPaymentMethods: List<SupportedPaymentMethod>,
    )

    data class SupportedPaymentMethod(
        val __typename: String,
        val paymentMethod: PaymentMethod,
    )
}
