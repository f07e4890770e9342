/*
 * Maps the ListingSortField enum to and from a single JSON string, reading through safeValueOf and
 * writing its rawValue.
 */
package apollo.type.adapter

import app.graphql.ListingSortField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ListingSortingField_ResponseAdapter : Adapter<ListingSortField> {
  /**
   * The !! turns a null from nextString into a NullPointerException instead of an enum value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSortField = ListingSortField.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSortField
  ) {
    writer.value(`value`.rawValue)
  }
}
