/*
 * Serializes a RefreshAccessTokenInput as a single "token" string key inside a caller-opened
 * request object. Decoding is rejected by fromJson.
 */
package apollo.type.adapter

import app.graphql.RefreshAccessTokenInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object RefreshAccessTokenInput_InputAdapter : Adapter<RefreshAccessTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RefreshAccessTokenInput) {
    writer.name("token")
    // The token text goes into the request body unchanged through StringAdapter, which writes it
    // as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
