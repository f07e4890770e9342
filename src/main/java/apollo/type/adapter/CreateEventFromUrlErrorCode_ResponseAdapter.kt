/*
 * Converts CreateEventFromUrlErrorCode between the enum and its JSON string. The string is matched
 * against each known entry's rawValue on read, and rawValue is written on output.
 */
package apollo.type.adapter

import app.graphql.CreateEventFromUrlErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CreateEventFromUrlErrorCode_ResponseAdapter : Adapter<CreateEventFromUrlErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEventFromUrlErrorCode {
    val rawValue = reader.nextString()
    return CreateEventFromUrlErrorCode.knownValues().firstOrNull {
      // Unmatched strings become UNKNOWN__, so callers must handle that entry alongside the known
      // codes.
      it.rawValue == rawValue
    } ?: CreateEventFromUrlErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEventFromUrlErrorCode
  ) {
    // Emits the rawValue string, so a known code survives a write-then-read round trip unchanged.
    writer.value(value.rawValue)
  }
}
