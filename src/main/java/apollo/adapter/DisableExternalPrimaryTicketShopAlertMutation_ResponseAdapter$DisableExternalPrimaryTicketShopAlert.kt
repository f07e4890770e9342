/*
 * Maps the result object of the disable-alert mutation, which holds an optional alert and a
 * required list of errors. The alert child is wrapped with obj(true), so its object is buffered
 * and the Alert adapter can rewind to read its fragment. The errors use obj(false) inside
 * Adapters.a. Only errors is checked for absence after reading.
 */
package apollo.adapter

import apollo.DisableExternalPrimaryTicketShopAlertMutation
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import json.JsonWriter

object `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$DisableExternalPrimaryTicketShopAlert` : Adapter<DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert {
        var alert: DisableExternalPrimaryTicketShopAlertMutation.Alert? = null
        var errors: List<DisableExternalPrimaryTicketShopAlertMutation.Error>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering here is what lets the Alert adapter call reader.rewind() and read the
                // same object a second time.
                0 -> alert = Adapters.b(`DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Alert`.obj(true)).fromJson(reader, customScalarAdapters)
                1 -> errors = Adapters.a(`DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Error`.obj(false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // alert gets no such check, so a missing alert key yields a null alert, while a missing
        // errors key is reported by name.
        if (errors == null) {
            MissingFieldErrors.missingField(reader, "errors")
        }
        return DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert(
            alert = alert,
            errors = errors
        )
    }

    /**
     * Writes alert before errors; both values go through the same wrapped adapters used when
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableExternalPrimaryTicketShopAlertMutation.DisableExternalPrimaryTicketShopAlert) {
        writer.name("alert")
        Adapters.b(`DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Alert`.obj(true)).toJson(writer, customScalarAdapters, value.alert)

        writer.name("errors")
        Adapters.a(`DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Error`.obj(false)).toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf("alert", "errors")
}
