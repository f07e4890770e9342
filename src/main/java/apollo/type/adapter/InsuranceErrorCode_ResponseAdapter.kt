/*
 * Maps AddInsuranceToCartErrorCode to and from JSON: fromJson finds the known entry whose rawValue
 * equals the read string, and toJson writes that rawValue back out.
 */
package apollo.type.adapter

import app.graphql.AddInsuranceToCartErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object InsuranceErrorCode_ResponseAdapter : Adapter<AddInsuranceToCartErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddInsuranceToCartErrorCode {
        // Only string tokens are expected here; a null from nextString() is rejected by the !!
        // with an exception.
        val _rawValue = reader.nextString()!!
        // Comparison uses ==, so casing must match exactly, and any miss falls back to UNKNOWN__.
        return AddInsuranceToCartErrorCode.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: AddInsuranceToCartErrorCode.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AddInsuranceToCartErrorCode
    ) {
        writer.value(value.rawValue)
    }
}
