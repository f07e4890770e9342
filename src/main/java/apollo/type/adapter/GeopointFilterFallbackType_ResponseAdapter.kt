/*
 * Maps GeopointFilterFallbackType to and from a bare JSON string: fromJson passes the string it
 * reads to safeValueOf, and toJson writes the enum's rawValue.
 */
package apollo.type.adapter

import app.graphql.GeopointFilterFallbackType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object GeopointFilterFallbackType_ResponseAdapter : com.apollographql.apollo.api.Adapter<GeopointFilterFallbackType>
    {
  /**
   * nextString()!! throws NullPointerException on a null string, so only non-null text reaches
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeopointFilterFallbackType = GeopointFilterFallbackType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeopointFilterFallbackType,
  ) {
    writer.value(value.rawValue)
  }
}
