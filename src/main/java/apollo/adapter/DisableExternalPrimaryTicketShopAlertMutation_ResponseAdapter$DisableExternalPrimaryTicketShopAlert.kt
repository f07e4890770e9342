package apollo.adapter

import apollo.DisableExternalPrimaryTicketShopAlertMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField


object `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$DisableExternalPrimaryTicketShopAlert` : Adapter<DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert {
        var alert: DisableExternalPrimaryTicketShopAlertMutation.Alert? = null
        var errors: List<DisableExternalPrimaryTicketShopAlertMutation.Error>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) lets the Alert adapter rewind the reader and read the same object
                // twice; the other adapters here use obj(false) because none of them rewinds.
                0 -> alert = `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Alert`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // errors is required but alert is not: only errors has a missing-field check. An
                // empty list still counts as present.
                1 -> errors = `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (errors == null) {
            missingField(reader, "errors")
        }
        return DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert(
            alert = alert,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert) {
        writer.name("alert")
        // Same obj(true) wrapper as in fromJson.
        `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Alert`.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)

        writer.name("errors")
        `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf("alert", "errors")
}
