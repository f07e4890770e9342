package apollo.type.adapter

import app.graphql.AuthenticateFacebookUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object AuthenticateFacebookUserInput_InputAdapter : Adapter<AuthenticateFacebookUserInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateFacebookUserInput) {
    // An absent integrity token leaves the key out, so the server sees it as not provided. Both
    // access tokens below are required and always written.
    if (value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      Adapters.d(Adapters.b(Adapters.c(DeviceIntegrityTokenInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.deviceIntegrityToken)
    }

    writer.name("facebookAccessToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.facebookAccessToken)

    writer.name("token")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  /**
   * This is an input-only type, so reading it throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateFacebookUserInput {
    error("Input type used in output position")
  }
}
