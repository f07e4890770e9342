/*
 * Serializes a TicketPersonalizationInput as its list of field entries followed by the ticket id.
 * Each entry is written through TicketPersonalizationFieldInput_InputAdapter, and, like the other
 * input adapters, this one supports writing only.
 */
package apollo.type.adapter

import app.graphql.TicketPersonalizationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

public object TicketPersonalizationInput_InputAdapter : Adapter<TicketPersonalizationInput> {
  /**
   * Parsing is unsupported and throws with __TY__.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketPersonalizationInput = throw IllegalStateException(__TY__)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketPersonalizationInput,
  ) {
    writer.name("personalizationFields")
    // obj(false) wraps each entry's name/value pairs in their own JSON object, and list() places
    // those objects in an array. Two entries produce [{fieldName, fieldValue}, {fieldName,
    // fieldValue}], and an empty list writes [].
    TicketPersonalizationFieldInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.personalizationFields)

    writer.name("ticketId")
    // ticketId is serialized by the app's IDAdapters, so its wire form follows that adapter rather
    // than a plain string.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }

  private const val __TY__: String = "Input type used in output position"
}
