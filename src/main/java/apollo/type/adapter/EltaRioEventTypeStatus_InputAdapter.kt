package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.TicketAlertEventTypeStatusInput
import com.apollographql.apollo.api.BooleanAdapter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Input types are only ever serialized, so reading one always throws.
 */
object EltaRioEventTypeStatus_InputAdapter : Adapter<TicketAlertEventTypeStatusInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketAlertEventTypeStatusInput,
    ) {
        // Writes only the fields, in this order; the caller opens and closes the enclosing JSON
        // object.
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("eventTypeId")
        IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)
    }
}
