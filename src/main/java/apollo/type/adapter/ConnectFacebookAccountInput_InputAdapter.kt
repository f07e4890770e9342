/*
 * Writes the single required access-token field of this input type as a JSON string; reading the
 * type throws.
 */
package apollo.type.adapter

import app.graphql.ConnectFacebookAccountInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object ConnectFacebookAccountInput_InputAdapter : Adapter<ConnectFacebookAccountInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectFacebookAccountInput
  ) {
    writer.name("facebookAccessToken")
    // StringAdapter writes the token verbatim, so it appears in the request body exactly as it is
    // held in the input.
    StringAdapter.toJson(writer, customScalarAdapters, value.facebookAccessToken)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
