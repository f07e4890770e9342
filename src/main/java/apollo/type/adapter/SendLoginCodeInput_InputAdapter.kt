/*
 * Serializes a SendLoginCodeInput for a request: a nested deviceIntegrityToken object only when
 * set, then the required email string; reading throws.
 */
package apollo.type.adapter

import app.graphql.SendLoginCodeInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object SendLoginCodeInput_InputAdapter : Adapter<SendLoginCodeInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SendLoginCodeInput) {
    // Absent omits the key; Present wraps DeviceIntegrityTokenInput_InputAdapter with obj(false)
    // so the token is written as its own nested object, unbuffered.
    if (`value`.deviceIntegrityToken is Optional.Present) {
      writer.name("deviceIntegrityToken")
      DeviceIntegrityTokenInput_InputAdapter.obj(false).present().toJson(writer,
          customScalarAdapters, `value`.deviceIntegrityToken)
    }
    // email is always written after the optional token, using the non-nullable StringAdapter.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.email)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendLoginCodeInput {
    throw IllegalStateException("Input type used in output position")
  }
}
