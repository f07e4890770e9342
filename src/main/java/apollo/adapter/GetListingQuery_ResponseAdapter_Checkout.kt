/*
 * Builds the viewer checkout wrapper from two passes over the same object. The first pass reads
 * __typename, then the reader is rewound and a shared checkout fragment adapter reads its fields.
 * Writing mirrors this, with __typename first and then the fragment's fields. toJson opens no
 * object itself, so the caller must already have begun one.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.CheckoutImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$Checkout` : Adapter<GetListingQuery.ViewerCheckout> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.ViewerCheckout {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from the start
        reader.rewind()
        // This second pass depends on the rewind just above it. Without the rewind, the fragment
        // adapter would start where the __typename loop stopped.
        val _checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return GetListingQuery.ViewerCheckout(
            __typename,
            _checkout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ViewerCheckout) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
}
