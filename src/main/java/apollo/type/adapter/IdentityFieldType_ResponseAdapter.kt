/*
 * Converts FilterTypeEnum values to and from JSON strings, matching an incoming string against the
 * known entries and writing an entry back as its rawValue.
 */
package apollo.type.adapter

import app.graphql.FilterTypeEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object IdentityFieldType_ResponseAdapter : Adapter<FilterTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterTypeEnum {
        // The value must be a JSON string; the !! turns a null result from nextString() into an
        // exception.
        val _rawValue = reader.nextString()!!
        // Matching is exact and case-sensitive, and an unmatched string yields UNKNOWN__ rather
        // than failing.
        return FilterTypeEnum.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: FilterTypeEnum.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FilterTypeEnum
    ) {
        writer.value(value.rawValue)
    }
}
