/*
 * Emits the fields of a Google sign-in input into an open JSON object. deviceIntegrityToken,
 * firstName and lastName are Optional and written only when present, while googleAccessToken and
 * token are required strings. The nested device token is passed to
 * DeviceIntegrityTokenInput_InputAdapter, wrapped so it is written as an object. Decoding is not
 * supported.
 */
package apollo.type.adapter

import app.graphql.AuthenticateGoogleUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object AuthenticateGoogleUserInput_InputAdapter : Adapter<AuthenticateGoogleUserInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateGoogleUserInput) {
    if (value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      // obj(false) wraps the nested input adapter so it is written as a JSON object, and
      // nullable() lets Present(null) serialize as a JSON null.
      DeviceIntegrityTokenInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.deviceIntegrityToken)
    }

    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      // present() unwraps the Optional before NullableStringAdapter writes it, so Present("x")
      // writes "x" and Present(null) writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    writer.name("googleAccessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.googleAccessToken)

    // This follows the same rule as firstName: Optional.Absent omits the lastName key.
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateGoogleUserInput {
    error("Input type used in output position")
  }
}
