/*
 * Maps the string values of a ticket error code field to the ErrorCode2 enum, and writes an
 * ErrorCode2 back as its rawValue string.
 */
package apollo.type.adapter

import app.graphql.ErrorCode2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketErrorCode_ResponseAdapter : Adapter<ErrorCode2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCode2 {
    val __enumValue = reader.nextString()!!
    // The match is exact and case-sensitive on rawValue, so "foo" and "FOO" are different values
    // and any unmatched string yields UNKNOWN__.
    return ErrorCode2.knownEntries.find { it.rawValue == __enumValue } ?: ErrorCode2.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorCode2) {
    writer.value(value.rawValue)
  }
}
