package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.ExternalPrimaryTicketShopAlertErrorCode

/**
 * Maps the error code enum to and from its raw string.
 */
object ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter : Adapter<ExternalPrimaryTicketShopAlertErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPrimaryTicketShopAlertErrorCode {
        val rawValue = reader.nextString()!!
        // Any string outside the known values, including values added to the schema later, becomes
        // UNKNOWN__ instead of failing. Matching is exact and case-sensitive.
        return ExternalPrimaryTicketShopAlertErrorCode.knownValues().find { it.rawValue == rawValue } ?: ExternalPrimaryTicketShopAlertErrorCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalPrimaryTicketShopAlertErrorCode) {
        writer.value(value.rawValue)
    }
}
