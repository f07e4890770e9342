/*
 * Reads and writes the innermost object reached from the Viewer adapter, which holds a single
 * required boolean, hasToken.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField


object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_TicketProviderAuthenticationToken: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.TicketProviderAuthenticationToken> {
  val RESPONSE_NAMES: List<String> = listOf("hasToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.TicketProviderAuthenticationToken {
    var _hasToken: Boolean? = null
    // The loop runs until selectName returns something other than an index into RESPONSE_NAMES.
    // With one name, 0 is the only case handled.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StoreTicketProviderAuthenticationTokenForUserMutation.TicketProviderAuthenticationToken(
      hasToken = _hasToken ?: missingField(reader, "hasToken")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.TicketProviderAuthenticationToken) {
    writer.name("hasToken")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasToken)
  }
}
