/*
 * Maps the mutation's result object, which carries a viewer and a list of errors. viewer goes to
 * the Viewer adapter and each errors entry goes to the Error adapter. Both keys must be present.
 * Reading accepts them in either order, but writing always emits viewer first, then errors.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_StoreTicketProviderAuthenticationToken: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.StoreTicketProviderAuthenticationToken> {
  val RESPONSE_NAMES: List<String> = listOf("viewer", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.StoreTicketProviderAuthenticationToken {
    var _viewer: StoreTicketProviderAuthenticationTokenForUserMutation.Viewer? = null
    // Holds the whole decoded list. An empty JSON array gives an empty list, which counts as
    // present and passes the check below.
    var _errors: List<StoreTicketProviderAuthenticationTokenForUserMutation.Error>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Viewer.obj(false).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the obj-wrapped Error adapter to every element, so
        // one bad entry, such as one lacking message, fails the entire result.
        1 -> _errors = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // For example, {"errors": []} with no viewer ends the loop with _viewer null, so missingField
    // reports "viewer".
    return StoreTicketProviderAuthenticationTokenForUserMutation.StoreTicketProviderAuthenticationToken(
      viewer = _viewer ?: missingField(reader, "viewer"),
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.StoreTicketProviderAuthenticationToken) {
    writer.name("viewer")
    StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    writer.name("errors")
    StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
