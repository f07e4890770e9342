/*
 * Maps the DraftTicketType enum to and from its JSON string: fromJson reads one string and looks
 * it up among the known values, and toJson writes the entry's raw string.
 */
package apollo.type.adapter

import app.graphql.DraftTicketType2 as DraftTicketType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object DraftTicketType_ResponseAdapter : Adapter<DraftTicketType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftTicketType {
    // The !! makes a null result from nextString fail here rather than reach the lookup.
    val rawValue = reader.nextString()!!
    // A string that matches no known rawValue yields UNKNOWN__ instead of an error.
    return DraftTicketType.knownValues.firstOrNull { it.rawValue == rawValue } ?: DraftTicketType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DraftTicketType,
  ) {
    writer.value(value.rawValue)
  }
}
