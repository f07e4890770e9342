package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.ExternalPrimaryTicketShopAlertFilterInput
import com.dallaza.android.data.adapters.IDAdapters

object ExternalPrimaryTicketShopAlertFilter_InputAdapter : Adapter<ExternalPrimaryTicketShopAlertFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPrimaryTicketShopAlertFilterInput {
        // This is an input-only type, so reading it always throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * eventId is required and always written. Its JSON form comes from IDAdapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalPrimaryTicketShopAlertFilterInput) {
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
    }
}
