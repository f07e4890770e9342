/*
 * Writes a login-code sign-in input as JSON fields. code, email and token are required strings,
 * and deviceIntegrityToken is optional. The nested token is delegated to
 * DeviceIntegrityTokenInput_InputAdapter as an object, and the method expects the enclosing object
 * to be open already. Reading throws.
 */
package apollo.type.adapter

import app.graphql.AuthenticateUserWithLoginCodeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object AuthenticateUserWithLoginCodeInput_InputAdapter : Adapter<AuthenticateUserWithLoginCodeInput> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateUserWithLoginCodeInput
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    if (value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      // Here the present value is passed to the object adapter with no nullable() layer in
      // between.
      DeviceIntegrityTokenInput_InputAdapter.obj(false).present()
          .toJson(writer, customScalarAdapters, value.deviceIntegrityToken)
    }

    writer.name("email")
    // Required fields are written unconditionally, whatever the optional field holds.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeInput {
    error("Input type used in output position")
  }
}
