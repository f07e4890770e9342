/*
 * Maps the payment start result object to and from JSON: an optional redirect URL, an optional
 * hash and an optional list of errors. Each error element goes through the Error adapter, which
 * rewinds its reader, so the error chain is built with obj(true) to buffer each element.
 */
package apollo.adapter

import apollo.StartCheckoutPaymentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `StartCheckoutPaymentMutation_ResponseAdapter$StartCheckoutPayment` : Adapter<StartCheckoutPaymentMutation.StartCheckoutPaymentResult> {
    val RESPONSE_NAMES: List<String> = listOf(
        "redirectPaymentUrl",
        "hash",
        "errors"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartCheckoutPaymentMutation.StartCheckoutPaymentResult {
        var redirectPaymentUrl: String? = null
        var hash: String? = null
        var errors: List<StartCheckoutPaymentMutation.StartCheckoutPaymentError>? = null

        while (true) {
            // Keys are matched by name, so their order in the JSON does not matter. Any key that
            // never appears keeps its null, which makes all three fields optional.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redirectPaymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The chain reads a nullable array of nullable objects, then filterNotNull drops
                // the null elements. For "errors": [null, {…}] the result holds one error, while
                // "errors": null stays null rather than becoming an empty list.
                2 -> errors = `StartCheckoutPaymentMutation_ResponseAdapter$Error`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                else -> break
            }
        }

        return StartCheckoutPaymentMutation.StartCheckoutPaymentResult(
            redirectPaymentUrl = redirectPaymentUrl,
            hash = hash,
            errors = errors,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartCheckoutPaymentMutation.StartCheckoutPaymentResult,
    ) {
        writer.name("redirectPaymentUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectPaymentUrl)

        writer.name("hash")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)

        writer.name("errors")
        // Writing uses the same chain, so a null errors list is written as JSON null.
        `StartCheckoutPaymentMutation_ResponseAdapter$Error`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
