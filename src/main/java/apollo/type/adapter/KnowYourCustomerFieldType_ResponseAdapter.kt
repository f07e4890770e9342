/*
 * Decodes FieldType from a JSON string by matching rawValue against the known entries, and encodes
 * it by writing that same rawValue.
 */
package apollo.type.adapter

import app.graphql.FieldType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object KnowYourCustomerFieldType_ResponseAdapter : Adapter<FieldType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldType {
        val _rawValue = reader.nextString()!!
        // A string such as one the client does not know maps to UNKNOWN__, so decoding keeps going
        // instead of failing.
        return FieldType.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: FieldType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FieldType
    ) {
        writer.value(value.rawValue)
    }
}
