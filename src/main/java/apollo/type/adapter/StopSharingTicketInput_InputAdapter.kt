/*
 * Serializes StopSharingTicketInput into request JSON as one ticketId field encoded by IDAdapters.
 * fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StopSharingTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public object StopSharingTicketInput_InputAdapter : Adapter<StopSharingTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StopSharingTicketInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StopSharingTicketInput,
  ) {
    // There is no beginObject or endObject here, so the caller must already have an object open on
    // writer.
    writer.name("ticketId")
        IDAdapters.toJson(writer, customScalarAdapters, `value`.ticketId)
  }
}
