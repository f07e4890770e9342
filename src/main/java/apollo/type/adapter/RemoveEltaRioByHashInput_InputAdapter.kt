/*
 * Serializes a RemoveTicketAlertByHashInput for use as a GraphQL variable. Asking it to read one
 * throws through AdapterExceptions.createException.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import types.RemoveTicketAlertByHashInput

object RemoveEltaRioByHashInput_InputAdapter : Adapter<RemoveTicketAlertByHashInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTicketAlertByHashInput {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Both fields are required. hash is written as a plain string, and eltaRioId's JSON form
     * comes from idAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTicketAlertByHashInput) {
        // The key order is fixed, hash before eltaRioId. There are no presence checks, so both
        // keys appear on every call, inside the object the caller opened.
        writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("eltaRioId")
        idAdapter.toJson(writer, customScalarAdapters, value.eltaRioId)
    }
}
