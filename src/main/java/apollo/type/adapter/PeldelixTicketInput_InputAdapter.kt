/*
 * Serializes a PeldelixTicketInput into GraphQL request JSON as three ID fields, each written
 * through IDAdapters. Reading one back is refused. toJson emits only name/value pairs, so the
 * caller must already have opened the enclosing JSON object and must close it afterwards.
 */
package apollo.type.adapter

import app.graphql.PeldelixTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object PeldelixTicketInput_InputAdapter : Adapter<PeldelixTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeldelixTicketInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Key order is fixed as categorizedTicketId, eventId, eventTypeId, and all three are written
   * every time.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PeldelixTicketInput) {
    writer.name("categorizedTicketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.categorizedTicketId)

    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("eventTypeId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)
  }
}
