/*
 * Converts between JSON and PaymentMethod.Option, the innermost level of a payment method: a label
 * and a value, both read and written with the non-null StringAdapter. The Field adapter uses it
 * for each element of an options array.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * @see apollo.fragment.PaymentMethod.Option
 */
internal object `PaymentMethodImpl_ResponseAdapter$Option` : Adapter<PaymentMethod.Option> {
    val RESPONSE_NAMES: List<String> =
        listOf(*arrayOf("label",
                "value"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PaymentMethod.Option {
        var label: String? = null
        var value: String? = null
        while (true) {
            // selectName maps each key to its RESPONSE_NAMES index, so {"value":"a","label":"A"}
            // fills both variables even though the keys are out of order; any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required, and whichever one is found missing first is reported through
        // missingField, which ends the read.
        if (label == null) {
            missingField(reader, "label")
            throw NullPointerException()
        }
        if (value == null) {
            missingField(reader, "value")
            throw NullPointerException()
        }
        return PaymentMethod.Option(
                label = label,
                value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentMethod.Option
    ) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
