/*
 * Converts the top-level data of the enable-alert mutation between JSON and
 * EnableExternalPrimaryTicketShopAlertMutation.Data. Both directions handle a single field,
 * enableExternalPrimaryTicketShopAlert. Its contents go to the
 * EnableExternalPrimaryTicketShopAlert response adapter, wrapped by Adapters.c with false, so the
 * nested object's fields are read and written there rather than here.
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

object EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Data :
        Adapter<EnableExternalPrimaryTicketShopAlertMutation.Data> {
    /**
     * Index 0 in this list is the index that the 0 branch below checks for.
     */
    val RESPONSE_NAMES = listOf("enableExternalPrimaryTicketShopAlert")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): EnableExternalPrimaryTicketShopAlertMutation.Data {
        var enableExternalPrimaryTicketShopAlert:
                EnableExternalPrimaryTicketShopAlertMutation.EnableExternalPrimaryTicketShopAlert? =
                null

        // The loop keeps reading until selectName gives anything other than 0. If the name appears
        // twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                        enableExternalPrimaryTicketShopAlert = Adapters.c(
                                EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_EnableExternalPrimaryTicketShopAlert,
                                false,
                        ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This field is required. When it was never read, the result of
        // MissingFieldErrors.missingField for this reader and name is used instead.
        return EnableExternalPrimaryTicketShopAlertMutation.Data(
            enableExternalPrimaryTicketShopAlert = enableExternalPrimaryTicketShopAlert
                ?: MissingFieldErrors.missingField(reader, "enableExternalPrimaryTicketShopAlert")
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnableExternalPrimaryTicketShopAlertMutation.Data,
    ) {
        // Only the name and the nested value are written here, so the caller must already have
        // opened the enclosing object, and both directions use the same Adapters.c wrapping.
        writer.name("enableExternalPrimaryTicketShopAlert")
        Adapters.c(
            EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_EnableExternalPrimaryTicketShopAlert,
            false,
        ).toJson(writer, customScalarAdapters, value.enableExternalPrimaryTicketShopAlert)
    }
}
