/*
 * Serializes GiveUserFeedbackInput as an input-only JSON object. message and url are required
 * strings written every time, email and name are Optional strings written only when Present, and
 * rating goes through a present() wrapper. Keys are emitted in alphabetical order, and decoding
 * throws.
 */
package apollo.type.adapter

import app.graphql.GiveUserFeedbackInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.present

object GiveUserFeedbackInput_InputAdapter : Adapter<GiveUserFeedbackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiveUserFeedbackInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiveUserFeedbackInput,
  ) {
    val name = value.name
    val optional = value.email
    // Example: with email Absent and name Present(null), no email key is written, but "name":null
    // is.
    if (optional is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
    }
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    if (name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
    }
    writer.name("rating")
    // Unlike email and name, the rating key is written without a presence check, and value.rating
    // is handed straight to the present() wrapper.
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
