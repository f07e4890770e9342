/*
 * Writes an OfflineTicketsSyncActionsInput, whose single field is a list of
 * TicketStoredOnClientInput values, into an object the caller has opened. fromJson always throws.
 */
package apollo.type.adapter

import app.graphql.OfflineTicketsSyncActionsInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object OfflineTicketsSyncActionsInput_InputAdapter : Adapter<OfflineTicketsSyncActionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OfflineTicketsSyncActionsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfflineTicketsSyncActionsInput
  ) {
    writer.name("ticketsStoredOnClient")
    // obj(false) wraps each element's fields in its own JSON object without buffering, and list()
    // wraps those objects in a JSON array, so every stored ticket becomes one array element.
    TicketStoredOnClientInput_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.ticketsStoredOnClient)
  }
}
