/*
 * Converts a single mutation error, which holds only an error code, between JSON and
 * EnableExternalPrimaryTicketShopAlertMutation.Error. In both directions, the code value is handed
 * to ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import apollo.EnableExternalPrimaryTicketShopAlertMutation
import apollo.type.adapter.ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import schema.ExternalPrimaryTicketShopAlertErrorCode
import java.io.IOException

object EnableExternalPrimaryTicketShopAlertMutation_ResponseAdapter_Error : Adapter<EnableExternalPrimaryTicketShopAlertMutation.Error> {
    /**
     * Only "code" is matched here; a selectName result of 0 means that name was found.
     */
    val RESPONSE_NAMES = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableExternalPrimaryTicketShopAlertMutation.Error {
        var code: ExternalPrimaryTicketShopAlertErrorCode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // code has no default. An error object without it gets its value from
        // MissingFieldErrors.missingField with this reader and "code".
        return EnableExternalPrimaryTicketShopAlertMutation.Error(
            code = code ?: MissingFieldErrors.missingField(reader, "code")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableExternalPrimaryTicketShopAlertMutation.Error) {
        // Writes the name and the enum value into an object that the caller has already opened.
        writer.name("code")
        ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
