/*
 * Serializes StoreTicketProviderAuthenticationTokenInput into request JSON as two required
 * strings, ticketProviderTag and then token. fromJson always throws since the type is input-only.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StoreTicketProviderAuthenticationTokenInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

public object StoreTicketProviderAuthenticationTokenInput_InputAdapter :
    Adapter<StoreTicketProviderAuthenticationTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreTicketProviderAuthenticationTokenInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreTicketProviderAuthenticationTokenInput,
  ) {
    writer.name("ticketProviderTag")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.ticketProviderTag)
    // token is written as a plain JSON string with nothing applied to it, so the request carries
    // it exactly as given. An empty string is sent as "".
    writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.token)
  }
}
