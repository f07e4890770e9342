/*
 * Converts the PreferredCityErrorCode enum to and from its raw string form in GraphQL responses.
 */
package apollo.type.adapter

import app.graphql.PreferredCityErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PreferredCityErrorCode_ResponseAdapter : Adapter<PreferredCityErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredCityErrorCode {
    // A JSON null makes the !! throw a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    // This is a linear search over knownEntries. A string matching no entry yields UNKNOWN__
    // instead of an exception.
    return PreferredCityErrorCode.knownEntries.find { it.rawValue == rawValue } ?: PreferredCityErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PreferredCityErrorCode) {
    writer.value(value.rawValue)
  }
}
