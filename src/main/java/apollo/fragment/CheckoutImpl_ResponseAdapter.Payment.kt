/*
 * Converts Checkout.Payment to and from a JSON object with a single optional "hash" string. No
 * field is required, so an object without "hash" still yields a Payment whose hash is null.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

public object `CheckoutImpl_ResponseAdapter$Payment` : com.apollographql.apollo.api.Adapter<Checkout.Payment> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "hash"
    )

    /**
     * There is no check step, since the only field may be null. An empty object {} returns
     * Payment(hash = null).
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.Payment {
        var hash: kotlin.String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> hash = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Checkout.Payment(
            hash = hash
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.Payment) {
        // The "hash" key is written even when the value is null, and in that case it is written as
        // JSON null.
        writer.name("hash")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
    }
}
