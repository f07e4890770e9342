/*
 * Serializes LayoutVariant as its rawValue string and parses it by finding the known entry with an
 * equal rawValue, falling back to UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.LayoutVariant
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object LayoutVariant_ResponseAdapter : Adapter<LayoutVariant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LayoutVariant {
        val _rawValue = reader.nextString()!!
        // For example, a string that matches no known rawValue produces UNKNOWN__, so callers
        // should handle that entry.
        return LayoutVariant.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: LayoutVariant.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LayoutVariant
    ) {
        writer.value(value.rawValue)
    }
}
