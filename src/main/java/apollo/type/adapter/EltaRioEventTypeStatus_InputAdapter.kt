/*
 * Writes a TicketAlertEventTypeStatusInput into request JSON as an active boolean and an
 * eventTypeId written through idAdapter; reading it back is rejected.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import types.TicketAlertEventTypeStatusInput

object EltaRioEventTypeStatus_InputAdapter : Adapter<TicketAlertEventTypeStatusInput> {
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
        value: TicketAlertEventTypeStatusInput,
    ) {
        // Writes only the two name/value pairs in this order; no object is opened or closed here.
        writer.name("active")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("eventTypeId")
        idAdapter.toJson(writer, customScalarAdapters, value.eventTypeId)
    }
}
