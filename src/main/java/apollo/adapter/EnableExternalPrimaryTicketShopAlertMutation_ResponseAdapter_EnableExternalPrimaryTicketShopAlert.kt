/*
 * Maps the mutation's result object between JSON and its Kotlin class; the object holds an
 * optional alert and a required errors list. fromJson accepts the two names in any order. It sends
 * alert through a chain ending in the Alert adapter and errors through a chain ending in the Error
 * adapter. toJson writes alert first and errors second, using the same adapter chains, so both
 * directions agree on the shape.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import apollo.EnableExternalPrimaryTicketShopAlertMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import java.io.IOException

object EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_EnableExternalPrimaryTicketShopAlert :
        Adapter
        <
            EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert> {
    // Index 0 is alert and index 1 is errors; each name is matched by its index, so the order of
    // keys in the input does not matter.
    val RESPONSE_NAMES = listOf("alert", "errors")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert {
        // alert has no missing-field check below, so when its name never appears it simply stays
        // null in the result.
        var alert: EnableExternalPrimaryTicketShopAlertMutation.Alert? = null
        var errors: List<EnableExternalPrimaryTicketShopAlertMutation.Error>? = null

        // Reading ends on any selectName result other than 0 or 1; a repeated name overwrites the
        // value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    alert = Adapters.b(
                        Adapters.c(
                            EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Alert,
                            true,
                        ),
                    ).fromJson(reader, customScalarAdapters)
                1 ->
                    errors = Adapters.a(
                        Adapters.c(
                            EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Error,
                            false,
                        ),
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // errors must have been read. For input that has only an alert key, errors is still null
        // at this point, and MissingFieldErrors.missingField decides the value.
        return EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert(
            alert = alert,
            errors = errors ?: MissingFieldErrors.missingField(reader, "errors"),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert,
    ) {
        // The alert name is written even when value.alert is null, and that null goes into the
        // same adapter chain that fromJson uses for reading.
        writer.name("alert")
        Adapters.b(
            Adapters.c(
                EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Alert,
                true,
            ),
        ).toJson(writer, customScalarAdapters, value.alert)
        // errors always follows alert, inside the object that the caller has already opened.
        writer.name("errors")
        Adapters.a(
            Adapters.c(
                EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Error,
                false,
            ),
        ).toJson(writer, customScalarAdapters, value.errors)
    }
}
