package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.RemoveTicketAlertInput
import com.dallaza.android.data.adapters.IDAdapters

object RemoveEltaRioInput_InputAdapter : Adapter<RemoveTicketAlertInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTicketAlertInput {
        // This is an input-only type, so reading it always throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * eltaRioId is required and always written, in whatever JSON form IDAdapters produces for
     * an ID.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTicketAlertInput) {
        writer.name("eltaRioId")
        IDAdapters.toJson(writer, customScalarAdapters, value.eltaRioId)
    }
}
