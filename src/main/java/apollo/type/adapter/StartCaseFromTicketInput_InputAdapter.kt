/*
 * Serializes StartCaseFromTicketInput into request JSON as a single ticketId field. The type is
 * write-only, so reading one back always throws.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StartCaseFromTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public object StartCaseFromTicketInput_InputAdapter : Adapter<StartCaseFromTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartCaseFromTicketInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartCaseFromTicketInput,
  ) {
    writer.name("ticketId")
        // Only a name/value pair is written here, so an object must already be open on writer.
        // IDAdapters decides how the ID is encoded.
        IDAdapters.toJson(writer, customScalarAdapters, `value`.ticketId)
  }
}
