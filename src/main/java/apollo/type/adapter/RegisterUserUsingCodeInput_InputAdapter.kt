/*
 * Sends a RegisterUserUsingCodeInput to the server as JSON fields and cannot read one back. toJson
 * writes the keys in a fixed order: code, deviceIntegrityToken, email, firstName, lastName, token.
 * Each key is followed by its value. The caller opens and closes the enclosing object.
 * deviceIntegrityToken is the only key that may be left out.
 */
package apollo.type.adapter

import app.graphql.RegisterUserUsingCodeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object RegisterUserUsingCodeInput_InputAdapter : Adapter<RegisterUserUsingCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterUserUsingCodeInput {
    // Reading always fails, so this adapter is only usable for writing request variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegisterUserUsingCodeInput
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    // When the token is Absent, neither the key nor a value is written. present() unwraps a
    // Present token, nullable() lets a null inside it go out as JSON null, and obj(false) writes
    // the nested token as its own object.
    if(value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      DeviceIntegrityTokenInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.deviceIntegrityToken)
    }

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
