/*
 * Converts one price JSON object to and from GetListingQuery.OriginalPrice, a __typename plus a
 * Money fragment value. GetListingQuery_ResponseAdapter$Price calls it through obj(true), which
 * buffers the object so the rewind in fromJson can replay it for MoneyImpl_ResponseAdapter.Money.
 * toJson mirrors this: it writes __typename, then the fragment's fields, into the same object.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$OriginalPrice` : Adapter<GetListingQuery.OriginalPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.OriginalPrice {
        var __typename: String? = null
        // The loop stops at the first selectName result other than 0, leaving the remaining fields
        // for the fragment pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // A response without __typename fails here through missingField, even if the Money fields
        // were read.
        return GetListingQuery.OriginalPrice(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.OriginalPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
