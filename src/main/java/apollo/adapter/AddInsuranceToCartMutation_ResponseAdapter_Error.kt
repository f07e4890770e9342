/*
 * Converts one entry of the addInsuranceToCart errors list, a required message plus a required
 * code, between JSON and AddInsuranceToCartMutation.Error. The code goes through
 * InsuranceErrorCode_ResponseAdapter in both directions and comes out as an
 * AddInsuranceToCartErrorCode. The message goes through StringAdapter.
 */
package apollo.adapter

import app.graphql.AddInsuranceToCartErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddInsuranceToCartMutation
import apollo.type.adapter.InsuranceErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `AddInsuranceToCartMutation_ResponseAdapter$Error` : Adapter<AddInsuranceToCartMutation.Error> {
    val RESPONSE_NAMES = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInsuranceToCartMutation.Error {
        var message: String? = null
        var code: AddInsuranceToCartErrorCode? = null
        while (true) {
            // Index 0 is "message" and 1 is "code", following the order of RESPONSE_NAMES, and the
            // keys may appear in either order in the JSON.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = InsuranceErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing, missingField raises an error naming that field.
        return AddInsuranceToCartMutation.Error(
            message = message ?: missingField(reader, "message"),
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddInsuranceToCartMutation.Error
    ) {
        // Both fields are always written, message first and then code.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("code")
        InsuranceErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
