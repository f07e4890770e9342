package apollo.type.adapter

import app.graphql.AuthenticateGoogleUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object AuthenticateGoogleUserInput_InputAdapter : Adapter<AuthenticateGoogleUserInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateGoogleUserInput) {
    // Optional fields are written only when Present. An absent one omits its key rather than
    // sending null.
    if (value.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      Adapters.d(Adapters.b(Adapters.c(DeviceIntegrityTokenInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.deviceIntegrityToken)
    }

    // A Present null still passes this check and goes through the nullable string adapter. An
    // absent name writes nothing at all.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.firstName)
    }

    // googleAccessToken and token are required and are written on every call.
    writer.name("googleAccessToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.googleAccessToken)

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.lastName)
    }

    writer.name("token")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  /**
   * This is an input-only type, so reading it throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateGoogleUserInput {
    error("Input type used in output position")
  }
}
