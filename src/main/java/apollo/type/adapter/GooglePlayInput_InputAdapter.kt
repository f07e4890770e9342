/*
 * Writes GooglePlayInput as a JSON input object holding a required token string and an optional
 * error string; decoding throws because the type only goes out in requests.
 */
package apollo.type.adapter

import app.graphql.GooglePlayInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.present

object GooglePlayInput_InputAdapter : Adapter<GooglePlayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GooglePlayInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GooglePlayInput,
  ) {
    val optional = value.error
    // error appears only when Present: Present(null) writes "error":null through the nullable
    // adapter, while Absent omits the key, so an unset error stays distinct from an explicit null.
    if (optional is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
    }
    // token is written unconditionally after error, which keeps the key order alphabetical.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
