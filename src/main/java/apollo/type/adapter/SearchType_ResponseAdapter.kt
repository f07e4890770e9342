/*
 * Converts SearchType values to and from their raw GraphQL string, mapping unrecognized strings to
 * UNKNOWN__ rather than failing.
 */
package apollo.type.adapter

import app.graphql.SearchType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchType_ResponseAdapter : Adapter<SearchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchType {
    // A JSON null makes !! throw NullPointerException; any non-null string without a matching
    // rawValue in knownEntries becomes UNKNOWN__.
    val `value` = reader.nextString()!!
    return SearchType.knownEntries.find { it.rawValue == `value` } ?: SearchType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SearchType) {
    writer.value(`value`.rawValue)
  }
}
