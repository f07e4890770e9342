/*
 * Converts between JSON and PaymentMethod.Field, the middle level of a payment method: an optional
 * name and label plus a list of options, whose elements go to the Option adapter. fromJson expects
 * the reader to be already inside the object, and toJson writes the members without braces, so
 * both rely on the obj wrapper that the enclosing adapter applies.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * @see apollo.fragment.PaymentMethod.Field
 */
internal object `PaymentMethodImpl_ResponseAdapter$Field` : Adapter<PaymentMethod.Field> {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches in fromJson: 0 is name, 1 is label, 2 is options.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(*arrayOf("name",
                "label",
                "options"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PaymentMethod.Field {
        var name: String? = null
        var label: String? = null
        var options: List<PaymentMethod.Option>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> options = `PaymentMethodImpl_ResponseAdapter$Option`.obj(
                        false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keys may arrive in any order, and name or label may be absent and stay null, but options
        // is required; if it is absent, missingField reports it.
        if (options == null) {
            missingField(reader, "options")
            throw NullPointerException()
        }
        return PaymentMethod.Field(
                name = name,
                label = label,
                options = options
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentMethod.Field
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("options")
        `PaymentMethodImpl_ResponseAdapter$Option`.obj(false).list().toJson(writer,
                customScalarAdapters, value.options)
    }
}
