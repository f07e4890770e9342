/*
 * Serializes FilterInput for a request as two keys that are always written, name as a string and
 * values as a string array; reading one back throws.
 */
package apollo.type.adapter

import app.graphql.FilterInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list

object FilterInput_InputAdapter : com.apollographql.apollo.api.Adapter<FilterInput> {
  /**
   * Input types only travel outward, so decoding throws IllegalStateException instead of returning
   * a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterInput,
  ) {
    // Only name/value pairs are written here, with no beginObject, so the caller must already have
    // a JSON object open; an empty values list still writes [].
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("values")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.values)
  }
}
