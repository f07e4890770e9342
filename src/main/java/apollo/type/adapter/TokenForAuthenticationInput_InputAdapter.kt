/*
 * Serializes a TokenForAuthenticationInput with a required clientId and an optional clientSecret.
 * The Optional wrapper decides whether the clientSecret key is written at all, and reading the
 * type throws.
 */
package apollo.type.adapter

import app.graphql.TokenForAuthenticationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present

public object TokenForAuthenticationInput_InputAdapter : Adapter<TokenForAuthenticationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TokenForAuthenticationInput = throw IllegalStateException(__TY__)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TokenForAuthenticationInput,
  ) {
    // clientId is required and is always written, through the non-null StringAdapter.
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)

    (value.clientSecret as? Optional.Present)?.let {
      // This is reached only when clientSecret is Optional.Present. Optional.Absent leaves the key
      // out entirely, while Present(null) writes clientSecret: null.
      writer.name("clientSecret")
      // present() unwraps the Optional.Present and passes its inner value, which may be null, to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, it)
    }
  }

  private const val __TY__: String = "Input type used in output position"
}
