/*
 * Writes a ChangeTicketIssuanceMethodInput as two required pairs, draftId and then
 * ticketIssuanceMethod, with no Optional checks because neither field is optional. The type cannot
 * be read back.
 */
package apollo.type.adapter

import app.graphql.ChangeTicketIssuanceMethodInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object ChangeTicketIssuanceMethodInput_InputAdapter : Adapter<ChangeTicketIssuanceMethodInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeTicketIssuanceMethodInput
  ) {
    writer.name("draftId")
    // draftId goes through IDAdapters, so it takes whatever ID encoding that adapter applies.
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("ticketIssuanceMethod")
    // The issuance method is an enum, and the adapter named as a response adapter is used here to
    // write input.
    TicketIssuanceMethod_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.ticketIssuanceMethod)
  }

  /**
   * Any read throws, because input types only travel from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
