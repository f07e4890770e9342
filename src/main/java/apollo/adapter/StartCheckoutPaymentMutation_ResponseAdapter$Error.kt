/*
 * Reads and writes one payment error entry in two passes. The first pass takes the __typename key,
 * then the reader is rewound so the PaymentError fragment adapter reads the same object, and both
 * results are joined into one StartCheckoutPaymentError.
 */
package apollo.adapter

import apollo.StartCheckoutPaymentMutation
import apollo.fragment.PaymentErrorImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `StartCheckoutPaymentMutation_ResponseAdapter$Error` : Adapter<StartCheckoutPaymentMutation.StartCheckoutPaymentError> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartCheckoutPaymentMutation.StartCheckoutPaymentError {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind relies on a buffered reader, which the StartCheckoutPayment adapter supplies
        // by wrapping this adapter with obj(true).
        val fragmentInstance = PaymentErrorImpl_ResponseAdapter.PaymentError.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, missingField throws instead of building the entry, so
        // every instance holds a type name.
        return StartCheckoutPaymentMutation.StartCheckoutPaymentError(
            __typename = typename ?: missingField(reader, "__typename"),
            paymentError = fragmentInstance,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartCheckoutPaymentMutation.StartCheckoutPaymentError,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields into the same object that __typename was just written
        // into. The surrounding obj adapter supplies the opening and closing of that object.
        PaymentErrorImpl_ResponseAdapter.PaymentError.toJson(writer, customScalarAdapters, value.paymentError)
    }
}
