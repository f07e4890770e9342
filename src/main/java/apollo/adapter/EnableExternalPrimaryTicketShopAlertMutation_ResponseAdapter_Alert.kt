/*
 * Reads and writes the alert object of the enable-alert mutation response. fromJson first picks
 * out __typename, then rewinds the reader so the ExternalPrimaryTicketShopAlert fragment adapter
 * can parse the same object again. toJson writes __typename and then whatever the fragment adapter
 * writes for value.alert.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import apollo.EnableExternalPrimaryTicketShopAlertMutation
import apollo.fragment.ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShopAlert
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import java.io.IOException

object EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Alert : Adapter<EnableExternalPrimaryTicketShopAlertMutation.Alert> {
    /**
     * Each name's position in this list is the index selectName returns, so "__typename" matches
     * the 0 branch below.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableExternalPrimaryTicketShopAlertMutation.Alert {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop has already moved the reader past the names it examined, so rewinding lets the
        // fragment adapter start over on this same object.
        reader.rewind()
        val alert = ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShopAlert.fromJson(reader, customScalarAdapters)

        // __typename is required. If the loop never saw it, the value comes from
        // MissingFieldErrors.missingField with this reader and the field name.
        return EnableExternalPrimaryTicketShopAlertMutation.Alert(
            __typename = __typename ?: MissingFieldErrors.missingField(reader, "__typename"),
            alert = alert
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableExternalPrimaryTicketShopAlertMutation.Alert) {
        // No object is begun or ended here, so the caller must already have opened the object
        // these names go into, and __typename always comes before the fragment's output.
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShopAlert.toJson(writer, customScalarAdapters, value.alert)
    }
}
