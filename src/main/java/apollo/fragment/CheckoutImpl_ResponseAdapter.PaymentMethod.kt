/*
 * Converts the payment method section between JSON and Checkout.PaymentMethod. title is required,
 * while intro and footer may be null. fromJson collects the three keys in any order, rejects a
 * read that lacks title, and builds the object. toJson writes the three keys back in list order,
 * writing null as JSON null.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * This adapter is named PaymentMethod but reads and writes Checkout.PaymentMethod.
 */
public object `CheckoutImpl_ResponseAdapter$PaymentMethod` : com.apollographql.apollo.api.Adapter<Checkout.PaymentMethod> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "title",
        "intro",
        "footer"
    )

    /**
     * Each key is mapped through its position in RESPONSE_NAMES to a branch. A repeated key
     * overwrites the earlier value, and the loop ends at the first result that no branch lists.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.PaymentMethod {
        var title: kotlin.String? = null
        var intro: kotlin.String? = null
        var footer: kotlin.String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> intro = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> footer = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only title is validated. Absent intro or footer values are passed to the constructor as
        // null.
        check(title != null) {
            missingField(reader, "title")
        }
        return Checkout.PaymentMethod(
            title = title,
            intro = intro,
            footer = footer
        )
    }

    /**
     * Only name/value pairs are written. The caller is responsible for opening and closing the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.PaymentMethod) {
        writer.name("title")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("intro")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.intro)
        writer.name("footer")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
}
