/*
 * Reads TicketRaffleCode values from response strings and writes them back as rawValue strings.
 */
package apollo.type.adapter

import app.graphql.TicketRaffleCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketRaffleCode_ResponseAdapter : Adapter<TicketRaffleCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketRaffleCode {
    // The string is read once and then compared against every known entry.
    val __enumValue = reader.nextString()!!
    // The first entry whose rawValue matches is returned, and an unlisted code falls back to
    // UNKNOWN__ so that parsing the response continues.
    return TicketRaffleCode.knownEntries.find { it.rawValue == __enumValue } ?:
        TicketRaffleCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketRaffleCode,
  ) {
    writer.value(value.rawValue)
  }
}
