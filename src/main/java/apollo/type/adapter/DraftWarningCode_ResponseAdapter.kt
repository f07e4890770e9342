/*
 * Maps DraftWarningCode to and from its JSON string: fromJson reads one string and returns the
 * first known entry with that rawValue, and toJson writes value.rawValue back.
 */
package apollo.type.adapter

import app.graphql.DraftWarningCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object DraftWarningCode_ResponseAdapter : Adapter<DraftWarningCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftWarningCode {
    val rawValue = reader.nextString()!!
    // Unmatched strings fall back to UNKNOWN__, so an unlisted code does not fail the read.
    return DraftWarningCode.knownEntries.firstOrNull { it.rawValue == rawValue } ?: DraftWarningCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DraftWarningCode,
  ) {
    writer.value(value.rawValue)
  }
}
