/*
 * Converts TicketCategory values to and from JSON strings. fromJson matches the string it reads
 * against knownEntries, and toJson writes rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.TicketCategory
import com.apollographql.apollo.api.json.JsonWriter

public object TicketCategory_ResponseAdapter : Adapter<TicketCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketCategory {
    val `rawValue`: String = reader.nextString()!!
    // An exact rawValue returns its entry, while any other string returns UNKNOWN__. Decoding
    // therefore never fails on an unfamiliar category.
    return TicketCategory.knownEntries.find { it.rawValue == `rawValue`
        } ?: TicketCategory.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketCategory,
  ) {
    writer.value(`value`.rawValue)
  }
}
