/*
 * Converts the top-level data of the disable-external-primary-ticket-shop-alert mutation, which is
 * a single required disableExternalPrimaryTicketShopAlert object. fromJson loops over
 * RESPONSE_NAMES and decodes that object with its own adapter wrapped by obj(false). When the
 * field is absent, it names the field to MissingFieldErrors. toJson writes the name and hands the
 * value to the same wrapped adapter.
 */
package apollo.adapter

import apollo.DisableExternalPrimaryTicketShopAlertMutation
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import json.JsonWriter

object `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Data` : Adapter<DisableExternalPrimaryTicketShopAlertMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableExternalPrimaryTicketShopAlertMutation.Data {
        var disableExternalPrimaryTicketShopAlert: DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) handles the nested object's braces without buffering, which is enough
                // because the nested adapter never rewinds; its Alert child is wrapped separately
                // with obj(true).
                0 -> disableExternalPrimaryTicketShopAlert = `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$DisableExternalPrimaryTicketShopAlert`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (disableExternalPrimaryTicketShopAlert == null) {
            MissingFieldErrors.missingField(reader, "disableExternalPrimaryTicketShopAlert")
        }
        return DisableExternalPrimaryTicketShopAlertMutation.Data(
            disableExternalPrimaryTicketShopAlert = disableExternalPrimaryTicketShopAlert
        )
    }

    /**
     * Writes only the field, leaving this object's own braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableExternalPrimaryTicketShopAlertMutation.Data) {
        writer.name("disableExternalPrimaryTicketShopAlert")
        `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$DisableExternalPrimaryTicketShopAlert`.obj(false).toJson(writer, customScalarAdapters, value.disableExternalPrimaryTicketShopAlert)
    }

    val RESPONSE_NAMES: List<String> = listOf("disableExternalPrimaryTicketShopAlert")
}
