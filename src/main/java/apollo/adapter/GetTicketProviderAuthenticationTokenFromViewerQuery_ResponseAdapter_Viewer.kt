/*
 * Reads and writes the viewer object, whose only field is the required
 * ticketProviderAuthenticationToken. Parsing hands the nested object to the token adapter through
 * obj(false), which enters and leaves the JSON object around the token's own field loop. The token
 * is not wrapped in nullable(), so it must be present and non-null. The viewer itself may still be
 * null, because the Data adapter wraps this adapter in nullable().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTicketProviderAuthenticationTokenFromViewerQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Viewer : Adapter<GetTicketProviderAuthenticationTokenFromViewerQuery.Viewer>
    {
  val RESPONSE_NAMES: List<String> = listOf("ticketProviderAuthenticationToken")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTicketProviderAuthenticationTokenFromViewerQuery.Viewer {
    // Stays null unless the key is seen, letting the check after the loop detect its absence.
    var ticketProviderAuthenticationToken: GetTicketProviderAuthenticationTokenFromViewerQuery.TicketProviderAuthenticationToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            ticketProviderAuthenticationToken =
            GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_TicketProviderAuthenticationToken.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key reaches missingField, which throws instead of building a Viewer.
    return GetTicketProviderAuthenticationTokenFromViewerQuery.Viewer(ticketProviderAuthenticationToken
        ?: missingField(reader, "ticketProviderAuthenticationToken"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      GetTicketProviderAuthenticationTokenFromViewerQuery.Viewer): Unit {
    writer.name("ticketProviderAuthenticationToken")
    // Uses the same obj(false) wrapping as reading, so the token is written as a nested object.
    GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_TicketProviderAuthenticationToken.obj(false).toJson(writer, customScalarAdapters, value.ticketProviderAuthenticationToken)
  }
}
