/*
 * Converts between JSON and the PaymentMethod fragment, the outer level of a three-level tree: a
 * method holds fields, and each field holds options, with each level passing list elements to the
 * next adapter through obj(false).list(). This object is public while the Field and Option
 * adapters are internal, so callers outside the module reach the nested levels only through it.
 * Reading accepts keys in any order; writing always emits all five keys in RESPONSE_NAMES order,
 * and writes instructions even when it is null.
 */
package apollo.fragment

import app.graphql.FormFieldNameEnum

import com.apollographql.apollo.api.json.JsonWriter

import apollo.type.adapter.PaymentMethodName_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * @see apollo.fragment.PaymentMethod
 */
public object `PaymentMethodImpl_ResponseAdapter$PaymentMethod` : Adapter<PaymentMethod> {
    val RESPONSE_NAMES: List<String> =
        listOf(*arrayOf("name",
                "label",
                "description",
                "instructions",
                "fields"))

    /**
     * Example: a valid name with {"label":"Card","description":"Pay by
     * card","fields":[{"options":[]}]} gives a PaymentMethod with instructions null and one Field
     * whose name and label are null and whose options list is empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PaymentMethod {
        var name: FormFieldNameEnum? = null
        var label: String? = null
        var description: String? = null
        var instructions: String? = null
        var fields: List<PaymentMethod.Field>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = PaymentMethodName_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> instructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> fields = `PaymentMethodImpl_ResponseAdapter$Field`.obj(
                        false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name, label, description and fields are required and are checked in that order, so when
        // several are absent only the first is reported through missingField; instructions alone
        // may stay null.
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (label == null) {
            missingField(reader, "label")
            throw NullPointerException()
        }
        if (description == null) {
            missingField(reader, "description")
            throw NullPointerException()
        }
        if (fields == null) {
            missingField(reader, "fields")
            throw NullPointerException()
        }
        return PaymentMethod(
                name = name,
                label = label,
                description = description,
                instructions = instructions,
                fields = fields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentMethod
    ) {
        writer.name("name")
        PaymentMethodName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("instructions")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.instructions)
        writer.name("fields")
        `PaymentMethodImpl_ResponseAdapter$Field`.obj(false).list().toJson(writer,
                customScalarAdapters, value.fields)
    }
}
