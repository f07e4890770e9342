/*
 * Writes GeopointFilterFallbackInput's two Optional fields, to and whenCountBelow, skipping any
 * that is Absent, so an all-Absent value adds no keys to its enclosing object. The to field is
 * encoded through GeopointFilterFallbackType_ResponseAdapter, which writes the enum's rawValue
 * string.
 */
package apollo.type.adapter

import app.graphql.GeopointFilterFallbackInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.IntAdapter

object GeopointFilterFallbackInput_InputAdapter : Adapter<GeopointFilterFallbackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeopointFilterFallbackInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeopointFilterFallbackInput,
  ) {
    // whenCountBelow is read first but written second, after to, which keeps the keys
    // alphabetical.
    val whenCountBelow = value.whenCountBelow
    val optional = value.to
    if (optional is Optional.Present) {
      writer.name("to")
      GeopointFilterFallbackType_ResponseAdapter.present().toJson(writer,
          customScalarAdapters, optional)
    }
    if (whenCountBelow is Optional.Present) {
      writer.name("whenCountBelow")
      // IntAdapter is not nullable, so the Present value carries a plain Int; for example,
      // Present(5) writes "whenCountBelow":5.
      IntAdapter.present().toJson(writer, customScalarAdapters, whenCountBelow)
    }
  }
}
