/*
 * Serializes an AttachTicketInput as request input, writing all three ids through IDAdapters in a
 * fixed order. Only names and values are emitted, so the caller must already have opened the
 * enclosing JSON object.
 */
package apollo.type.adapter

import app.graphql.AttachTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object AttachTicketInput_InputAdapter : Adapter<AttachTicketInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AttachTicketInput) {
    writer.name("attachedToTicketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.attachedToTicketId)

    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)

    writer.name("ticketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachTicketInput {
    // Any read throws IllegalStateException, so this adapter can only write.
    error("Input type used in output position")
  }
}
