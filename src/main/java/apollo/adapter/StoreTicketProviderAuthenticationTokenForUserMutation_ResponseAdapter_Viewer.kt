/*
 * Maps the viewer object inside the mutation result. Its required
 * ticketProviderAuthenticationToken field is parsed and written by the
 * TicketProviderAuthenticationToken adapter. It is one step in the chain Data, SealedTicketing,
 * result, Viewer, token, and a missing field at this level fails the parse of the whole response.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Viewer: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf("ticketProviderAuthenticationToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.Viewer {
    var _ticketProviderAuthenticationToken: StoreTicketProviderAuthenticationTokenForUserMutation.TicketProviderAuthenticationToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) makes the nested adapter read the inner JSON object. Its own hasToken check
        // runs before control returns here.
        0 -> _ticketProviderAuthenticationToken = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_TicketProviderAuthenticationToken.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Reached only after the loop ends. A viewer object without the token key triggers
    // missingField instead of building a Viewer.
    return StoreTicketProviderAuthenticationTokenForUserMutation.Viewer(
      ticketProviderAuthenticationToken = _ticketProviderAuthenticationToken ?: missingField(reader, "ticketProviderAuthenticationToken")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.Viewer) {
    writer.name("ticketProviderAuthenticationToken")
    StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_TicketProviderAuthenticationToken.obj(false).toJson(writer, customScalarAdapters, value.ticketProviderAuthenticationToken)
  }
}
