/*
 * Converts EvleZaForDatesErrorCode values to and from JSON strings. fromJson matches the incoming
 * string against the known entries, and toJson writes an entry's rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.EvleZaForDatesErrorCode
import com.apollographql.apollo.api.json.JsonWriter

public object EvleZaForDatesErrorCode_ResponseAdapter :
    Adapter<EvleZaForDatesErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvleZaForDatesErrorCode {
    // If nextString returns null, the !! throws a NullPointerException before any lookup is done.
    val `rawValue`: String = reader.nextString()!!
    return EvleZaForDatesErrorCode.knownEntries.find { it.rawValue == `rawValue`
        } ?: EvleZaForDatesErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EvleZaForDatesErrorCode,
  ) {
    writer.value(`value`.rawValue)
  }
}
