/*
 * Converts the PaymentPlatform enum to and from JSON strings. Decoding looks for an exact rawValue
 * match among knownValues and turns any unmatched string into UNKNOWN__; encoding writes rawValue
 * unchanged.
 */
package apollo.type.adapter

import adapterutil.AdapterReaders
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.PaymentPlatform

object PaymentPlatform_ResponseAdapter : Adapter<PaymentPlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPlatform {
        val rawValue = AdapterReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // find stops at the first match, so if two known values shared a rawValue, the one earlier
        // in knownValues would win.
        return PaymentPlatform.knownValues().find { it.rawValue == rawValue } ?: PaymentPlatform.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPlatform) {
        writer.value(value.rawValue)
    }
}
