/*
 * Converts SyncContactsForSuggestionsErrorCode values to and from JSON strings. It decodes by
 * lookup in the known entries and encodes by writing rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.SyncContactsForSuggestionsErrorCode
import com.apollographql.apollo.api.json.JsonWriter

public object SyncContactsForSuggestionsErrorCode_ResponseAdapter :
    Adapter<SyncContactsForSuggestionsErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SyncContactsForSuggestionsErrorCode {
    val `rawValue`: String = reader.nextString()!!
    // find returns the first entry whose rawValue equals the string exactly. With no match the
    // result is UNKNOWN__, and the received text is not kept.
    return SyncContactsForSuggestionsErrorCode.knownEntries.find { it.rawValue == `rawValue`
        } ?: SyncContactsForSuggestionsErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyncContactsForSuggestionsErrorCode,
  ) {
    writer.value(`value`.rawValue)
  }
}
