/*
 * Serializes DetachTicketInput as two ID fields for a request; reading one from JSON is not
 * supported.
 */
package apollo.type.adapter

import app.graphql.DetachTicketInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public object DetachTicketInput_InputAdapter : Adapter<DetachTicketInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetachTicketInput {
    // Input objects only go out in requests, so any parse attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetachTicketInput
  ) {
    // Both draftId and ticketId are required, always written, and go through the same IDAdapters.
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("ticketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
