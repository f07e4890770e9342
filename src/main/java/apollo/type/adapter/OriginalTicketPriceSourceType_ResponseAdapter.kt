/*
 * Reads and writes OriginalTicketPriceSourceType, a local alias for OriginalTicketPriceSource, as
 * the enum's rawValue string. Unrecognized strings become UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.OriginalTicketPriceSource as OriginalTicketPriceSourceType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object OriginalTicketPriceSourceType_ResponseAdapter : Adapter<OriginalTicketPriceSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginalTicketPriceSourceType {
    // A JSON null throws through the !! instead of mapping to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return OriginalTicketPriceSourceType.entries.find { it.rawValue == rawValue }
        ?: OriginalTicketPriceSourceType.UNKNOWN__
  }

  /**
   * This writes whatever rawValue the given entry holds, UNKNOWN__ included.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OriginalTicketPriceSourceType) {
    writer.value(value.rawValue)
  }
}
