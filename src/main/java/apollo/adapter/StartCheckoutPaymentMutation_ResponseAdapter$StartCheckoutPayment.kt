package apollo.adapter

import W6.c_2
import apollo.StartCheckoutPaymentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Payment result with a redirect URL, a hash and an error list. Any of the three may be absent and
 * then stays null.
 */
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
            // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without
            // reordering the branches would put values into the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redirectPaymentUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hash = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Error entries are built with true because their adapter rewinds the reader to
                // read the PaymentError fragment.
                2 -> errors = Adapters.b(Adapters.a(Adapters.b(Adapters.obj(`StartCheckoutPaymentMutation_ResponseAdapter$Error`, true)))).fromJson(reader, customScalarAdapters)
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
        writer: c_2,
        customScalarAdapters: CustomScalarAdapters,
        value: StartCheckoutPaymentMutation.StartCheckoutPaymentResult,
    ) {
        writer.name("redirectPaymentUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectPaymentUrl)

        writer.name("hash")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)

        writer.name("errors")
        Adapters.b(Adapters.a(Adapters.b(Adapters.obj(`StartCheckoutPaymentMutation_ResponseAdapter$Error`, true)))).toJson(writer, customScalarAdapters, value.errors)
    }
}
