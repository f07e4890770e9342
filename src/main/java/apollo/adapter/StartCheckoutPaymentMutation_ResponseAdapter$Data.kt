/*
 * Converts the top-level response object of the checkout payment mutation between JSON and its
 * Data value. The single nested result is handed to the StartCheckoutPayment adapter.
 */
package apollo.adapter

import apollo.StartCheckoutPaymentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `StartCheckoutPaymentMutation_ResponseAdapter$Data` : Adapter<StartCheckoutPaymentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "startCheckoutPayment"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartCheckoutPaymentMutation.Data {
        var startCheckoutPayment: StartCheckoutPaymentMutation.StartCheckoutPaymentResult? = null

        while (true) {
            // Only index 0 is handled, and any other selectName result ends the loop. A missing
            // key therefore leaves startCheckoutPayment null rather than failing, and an explicit
            // JSON null does the same through nullable().
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCheckoutPayment = `StartCheckoutPaymentMutation_ResponseAdapter$StartCheckoutPayment`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StartCheckoutPaymentMutation.Data(startCheckoutPayment = startCheckoutPayment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartCheckoutPaymentMutation.Data,
    ) {
        writer.name("startCheckoutPayment")
        // obj(false) opens and closes the nested object around the inner adapter without buffering
        // it, because that adapter reads its fields in one pass with no rewind.
        `StartCheckoutPaymentMutation_ResponseAdapter$StartCheckoutPayment`.obj(false).nullable().toJson(writer, customScalarAdapters, value.startCheckoutPayment)
    }
}
