/*
 * Writes a TicketStoredOnClientInput into request JSON as a checksum string followed by a ticketId
 * written through IDAdapters; reading it back is rejected.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.TicketStoredOnClientInput
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object TicketStoredOnClient_InputAdapter : Adapter<TicketStoredOnClientInput> {
    /**
     * Parsing always throws IllegalStateException, because this type is only written as input.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketStoredOnClientInput,
    ) {
        // Emits only the two name/value pairs; any enclosing object must already be open on the
        // writer.
        writer.name("checksum")
        StringAdapter.toJson(writer, customScalarAdapters, value.checksum)
        writer.name("ticketId")
        IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
    }
}
