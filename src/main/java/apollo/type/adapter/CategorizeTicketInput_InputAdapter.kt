/*
 * Writes a CategorizeTicketInput as three required id fields, each through IDAdapters: eventId,
 * eventTypeId and importedTicketId. The caller opens and closes the object. fromJson always
 * throws, because this type is only sent.
 */
package apollo.type.adapter

import app.graphql.CategorizeTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object CategorizeTicketInput_InputAdapter : Adapter<CategorizeTicketInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategorizeTicketInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategorizeTicketInput
  ) {
    // The fields have no Optional checks, so all three keys are written on every call, in this
    // order.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("eventTypeId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)
    writer.name("importedTicketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.importedTicketId)
  }
}
