/*
 * Reads and writes the ListingStatus2 enum as one JSON string: fromJson parses the token through
 * safeValueOf, and toJson emits rawValue.
 */
package apollo.type.adapter

import app.graphql.ListingStatus2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ListingStatus_ResponseAdapter : Adapter<ListingStatus2> {
  /**
   * A null from nextString fails at the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatus2
      = ListingStatus2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatus2
  ) {
    writer.value(`value`.rawValue)
  }
}
