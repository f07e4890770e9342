/*
 * Reads and writes a DraftBarcode fragment as a flat JSON object. fromJson collects the four
 * fields in any order and stops at the first result selectName does not match. It then checks that
 * id is present. toJson emits the fields in list order and writes a JSON null for any absent
 * optional value. Opening and closing the enclosing object is left to the caller.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `DraftBarcodeImpl_ResponseAdapter$DraftBarcode` : Adapter<DraftBarcode> {
    /**
     * Positions here must match the when branches in fromJson: index 0 is id and index 3 is
     * formattedValue.
     */
    val RESPONSE_NAMES = listOf("id", "type", "value", "formattedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftBarcode {
        var id: ID? = null
        var type: String? = null
        var value: String? = null
        var formattedValue: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id is parsed through IDAdapters, and it is the only field checked by
                // missingField below.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                // For optional fields, a JSON null and an absent key both leave null, so the
                // result cannot tell them apart.
                1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> formattedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id falls back to missingField, which throws; the three strings pass through as they
        // were read, null included.
        return DraftBarcode(
            id = id ?: missingField(reader, "id"),
            type = type,
            value = value,
            formattedValue = formattedValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftBarcode) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("formattedValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
    }
}
