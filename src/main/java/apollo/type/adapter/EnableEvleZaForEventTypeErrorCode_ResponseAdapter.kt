/*
 * Converts EnableEvleZaForEventTypeErrorCode between the enum and its JSON string, matching the
 * read string against each known entry's rawValue and writing rawValue on output.
 */
package apollo.type.adapter

import app.graphql.EnableEvleZaForEventTypeErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object EnableEvleZaForEventTypeErrorCode_ResponseAdapter :
    Adapter<EnableEvleZaForEventTypeErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnableEvleZaForEventTypeErrorCode {
    val rawValue = reader.nextString()!!
    // firstOrNull returns the first match; when none matches, the adapter returns UNKNOWN__ rather
    // than throwing.
    return EnableEvleZaForEventTypeErrorCode.knownEntries.firstOrNull { it.rawValue ==
        rawValue } ?: EnableEvleZaForEventTypeErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableEvleZaForEventTypeErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
