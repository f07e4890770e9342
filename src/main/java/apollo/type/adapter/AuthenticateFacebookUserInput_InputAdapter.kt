/*
 * Writes an AuthenticateFacebookUserInput's fields into an already open JSON object for a request.
 * deviceIntegrityToken is optional and is delegated to DeviceIntegrityTokenInput_InputAdapter as a
 * nested object, while facebookAccessToken and token are always written. Reading throws.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import app.graphql.AuthenticateFacebookUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object AuthenticateFacebookUserInput_InputAdapter : Adapter<AuthenticateFacebookUserInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateFacebookUserInput) {
    // Optional.Absent leaves the key out entirely, whereas Optional.Present(null) still writes the
    // key, and nullable() turns the null into a JSON null.
    if (value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      DeviceIntegrityTokenInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.deviceIntegrityToken)
    }

    writer.name("facebookAccessToken")
    // A null facebookAccessToken is written as an explicit JSON null, not omitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebookAccessToken)

    writer.name("token")
    // token is a non-null String, so it is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateFacebookUserInput {
    error("Input type used in output position")
  }
}
