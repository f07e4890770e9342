/*
 * Serializes an ExternalPrimaryTicketShopAlertFilterInput, whose only field, eventId, is required
 * and always written through idAdapter. fromJson is unsupported and throws.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import types.ExternalPrimaryTicketShopAlertFilterInput

object ExternalPrimaryTicketShopAlertFilter_InputAdapter : Adapter<ExternalPrimaryTicketShopAlertFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPrimaryTicketShopAlertFilterInput {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalPrimaryTicketShopAlertFilterInput) {
        // Only the name/value pair is written here; the caller supplies the braces of the
        // surrounding object.
        writer.name("eventId")
        idAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
