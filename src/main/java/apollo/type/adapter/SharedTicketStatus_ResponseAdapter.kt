/*
 * Maps SharedTicketStatus to its raw GraphQL string and back, turning any unrecognized string into
 * UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.SharedTicketStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SharedTicketStatus_ResponseAdapter : Adapter<SharedTicketStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharedTicketStatus {
    // A JSON null fails here with NullPointerException; a string with no matching rawValue among
    // knownValues() returns UNKNOWN__ instead.
    val `value` = reader.nextString()!!
    return SharedTicketStatus.knownValues().find { it.rawValue == `value` } ?:
        SharedTicketStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SharedTicketStatus) {
    writer.value(`value`.rawValue)
  }
}
