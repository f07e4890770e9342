/*
 * Serializes a RemoveTicketAlertInput, which holds a single eltaRioId, as GraphQL input JSON.
 * Reading one throws through AdapterExceptions.createException.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import types.RemoveTicketAlertInput

object RemoveEltaRioInput_InputAdapter : Adapter<RemoveTicketAlertInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTicketAlertInput {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * eltaRioId is required and always written, in whatever JSON form idAdapter produces for
     * an ID.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTicketAlertInput) {
        // Only the key and value are written here, so this call must happen inside an object the
        // caller has already opened.
        writer.name("eltaRioId")
        idAdapter.toJson(writer, customScalarAdapters, value.eltaRioId)
    }
}
