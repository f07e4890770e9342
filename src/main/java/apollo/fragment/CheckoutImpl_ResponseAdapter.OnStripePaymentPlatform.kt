/*
 * Reads and writes the Stripe payment platform variant, which has a single required "name" field.
 * The name is converted to and from PaymentPlatformName by its type adapter.
 */
package apollo.fragment

import apollo.type.adapter.PaymentPlatformName_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.PaymentPlatformName
import com.apollographql.apollo.api.missingField

/**
 * The read fails if "name" is absent. The write emits only that one key into an object the caller
 * has already opened.
 */
public object `CheckoutImpl_ResponseAdapter$OnStripePaymentPlatform` : com.apollographql.apollo.api.Adapter<Checkout.OnStripePaymentPlatform> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "name"
    )

    /**
     * Keys other than "name" are not assigned to anything. The loop ends once selectName returns a
     * result other than 0.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.OnStripePaymentPlatform {
        var name: PaymentPlatformName? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> name = PaymentPlatformName_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(name != null) {
            missingField(reader, "name")
        }
        return Checkout.OnStripePaymentPlatform(
            name = name
        )
    }

    /**
     * The name is written through the same PaymentPlatformName adapter used for reading, so the
     * written value can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.OnStripePaymentPlatform) {
        writer.name("name")
        PaymentPlatformName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
