/*
 * Serializes the top-level authentication input, which holds one optional nested input per sign-in
 * method: apple, code, facebook and google. Each present field is handed to that method's own
 * input adapter and written as a nested JSON object, or as null when the value inside Present is
 * null. Absent fields produce no key, so an input with only google set writes just that one key.
 */
package apollo.type.adapter

import app.graphql.AuthenticateInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object AuthenticateInput_InputAdapter : Adapter<AuthenticateInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AuthenticateInput) {
    if (value.apple is Optional.Present) {
      writer.name("apple")
      // The wrappers are applied from the outside in: present() unwraps the Optional, nullable()
      // writes a null held inside it, and obj(false) wraps the inner adapter's fields in a JSON
      // object.
      AuthenticateAppleUserInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.apple)
    }

    if (value.code is Optional.Present) {
      writer.name("code")
      AuthenticateUserWithLoginCodeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.code)
    }

    if (value.facebook is Optional.Present) {
      writer.name("facebook")
      AuthenticateFacebookUserInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.facebook)
    }

    if (value.google is Optional.Present) {
      writer.name("google")
      AuthenticateGoogleUserInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.google)
    }
  }

  /**
   * Reading this type fails immediately with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateInput {
    error("Input type used in output position")
  }
}
