/*
 * Serializes a ListingSortingInput as the fields of a JSON object and hands each enum field to its
 * response adapter. It is write-only, so fromJson always throws.
 */
package apollo.type.adapter

import app.graphql.ListingSortField
import app.graphql.ListingSortingInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ListingSortingInput_InputAdapter : Adapter<ListingSortingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSortingInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSortingInput
  ) {
    // Only name/value pairs are written here, so the caller must have opened the enclosing object.
    // Each name needs exactly one value after it, with direction written before field.
    writer.name("direction")
    ListingSortingDirection_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.direction)
    writer.name("field")
    // The sort field is sent as chosen by the caller.
    ListingSortingField_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.field)
  }
}
