package apollo.adapter

import apollo.EnableExternalPrimaryTicketShopAlertMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_EnableExternalPrimaryTicketShopAlert :
        Adapter
        <
            EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert> {
    // Index 0 is alert and index 1 is errors, matching the when branches below.
    val RESPONSE_NAMES = listOf("alert", "errors")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert {
        // alert stays nullable all the way into the result; only errors is required.
        var alert: EnableExternalPrimaryTicketShopAlertMutation.Alert? = null
        var errors: List<EnableExternalPrimaryTicketShopAlertMutation.Error>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrapper flag is true only for Alert, whose adapter rewinds the reader.
                // Error's adapter does not rewind and passes false.
                0 ->
                    alert = EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Alert.obj(true, ).nullable().fromJson(reader, customScalarAdapters)
                1 ->
                    errors = EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Error.obj(false, ).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent alert key yields null. An absent errors key goes to
        // MissingFieldErrors.missingField instead.
        return EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert(
            alert = alert,
            errors = errors ?: missingField(reader, "errors"),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert,
    ) {
        // Both names are always written, so a null alert is still emitted under its key.
        writer.name("alert")
        EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Alert.obj(true, ).nullable().toJson(writer, customScalarAdapters, value.alert)
        writer.name("errors")
        EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Error.obj(false, ).list().toJson(writer, customScalarAdapters, value.errors)
    }
}
