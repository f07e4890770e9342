/*
 * Converts each entry of the disable-alert mutation's errors list, an object with one required
 * enum field, code. The value is decoded and encoded by
 * ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter, and an absent code is named to
 * MissingFieldErrors after the read loop.
 */
package apollo.adapter

import apollo.DisableExternalPrimaryTicketShopAlertMutation
import apollo.type.adapter.ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.ExternalPrimaryTicketShopAlertErrorCode

object `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Error` : Adapter<DisableExternalPrimaryTicketShopAlertMutation.Error> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableExternalPrimaryTicketShopAlertMutation.Error {
        var code: ExternalPrimaryTicketShopAlertErrorCode? = null
        while (true) {
            // Only index 0, code, is handled; any other index from selectName ends the loop, and a
            // repeated code key keeps the last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (code == null) {
            MissingFieldErrors.missingField(reader, "code")
        }
        return DisableExternalPrimaryTicketShopAlertMutation.Error(
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableExternalPrimaryTicketShopAlertMutation.Error) {
        writer.name("code")
        ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    /**
     * With a single entry, code is always index 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("code")
}
