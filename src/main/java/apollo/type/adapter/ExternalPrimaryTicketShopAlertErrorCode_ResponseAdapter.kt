/*
 * Converts the ExternalPrimaryTicketShopAlertErrorCode enum to and from its JSON string. It reads
 * through AdapterReaders.readString and writes the value's rawValue.
 */
package apollo.type.adapter

import adapterutil.AdapterReaders
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.ExternalPrimaryTicketShopAlertErrorCode

object ExternalPrimaryTicketShopAlertErrorCode_ResponseAdapter : Adapter<ExternalPrimaryTicketShopAlertErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPrimaryTicketShopAlertErrorCode {
        val rawValue = AdapterReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // This is a linear search over knownValues. Any string with no matching rawValue becomes
        // UNKNOWN__ instead of failing, so unexpected values still decode.
        return ExternalPrimaryTicketShopAlertErrorCode.knownValues().find { it.rawValue == rawValue } ?: ExternalPrimaryTicketShopAlertErrorCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalPrimaryTicketShopAlertErrorCode) {
        writer.value(value.rawValue)
    }
}
