/*
 * Reads and writes the cheapestTicketAvailable object, which holds a __typename plus the Money
 * fragment's fields flattened into the same JSON object. fromJson makes two passes over that
 * object. The first pass picks out __typename, then a rewind lets MoneyImpl_ResponseAdapter.Money
 * read the object again from its start. For this reason SellingPriceSuggestion wraps it in
 * obj(true).
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object CheapestTicketAvailable: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.CheapestTicketAvailable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.CheapestTicketAvailable {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the start of the buffered object so the Money pass also sees keys that the
        // first pass skipped.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // missingField throws, so a null __typename never reaches the constructor. The check runs
        // after the Money pass.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.CheapestTicketAvailable(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.CheapestTicketAvailable) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written here: the fragment adapter writes its fields into the object already
        // holding __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
