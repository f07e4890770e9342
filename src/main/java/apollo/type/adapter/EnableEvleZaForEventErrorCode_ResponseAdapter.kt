/*
 * Turns EnableEvleZaForEventErrorCode values to and from JSON strings: fromJson reads one string
 * and searches knownEntries by rawValue, and toJson writes the rawValue.
 */
package apollo.type.adapter

import app.graphql.EnableEvleZaForEventErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object EnableEvleZaForEventErrorCode_ResponseAdapter :
    Adapter<EnableEvleZaForEventErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnableEvleZaForEventErrorCode {
    // The !! turns a null string into a failure here instead of a lookup.
    val rawValue = reader.nextString()!!
    // When no entry has that rawValue, the result is UNKNOWN__, so unlisted codes still decode.
    return EnableEvleZaForEventErrorCode.knownEntries.firstOrNull { it.rawValue == rawValue } ?:
        EnableEvleZaForEventErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableEvleZaForEventErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
