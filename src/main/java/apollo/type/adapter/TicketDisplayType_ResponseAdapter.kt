/*
 * Converts the TicketDisplayType enum to and from its GraphQL string form. Reading compares the
 * incoming string with each entry's rawValue, and writing emits that rawValue.
 */
package apollo.type.adapter

import app.graphql.TicketDisplayType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketDisplayType_ResponseAdapter : Adapter<TicketDisplayType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketDisplayType {
    // If the read yields null, the !! throws here rather than letting the value fall through to
    // UNKNOWN__.
    val __enumValue = reader.nextString()!!
    // The first entry whose rawValue equals the string wins, and a string that no listed entry
    // matches becomes UNKNOWN__ instead of raising an error.
    return TicketDisplayType.knownEntries.find { it.rawValue == __enumValue } ?: TicketDisplayType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketDisplayType) {
    writer.value(value.rawValue)
  }
}
