/*
 * Converts faceValueTicketPrice between JSON and its query model. The object's __typename sits
 * beside the fields of the Money fragment at one level. Reading scans once for __typename,
 * rewinds, and then lets MoneyImpl_ResponseAdapter.Money scan the same object for its own keys.
 * The reader must therefore be buffered, which the obj(true) wrapping in SellingPriceSuggestion
 * provides.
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

object FaceValueTicketPrice :
    Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.FaceValueTicketPrice> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDraftSellingPriceSuggestionAndProfitSharingQuery.FaceValueTicketPrice {
        var __typename: String? = null

        // Unlisted keys do not stop this loop; it ends only when selectName finds no further
        // listed key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind the Money adapter would start at the end of the object and find none
        // of its fields.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

        // A response lacking __typename fails here with an exception rather than yielding a partly
        // built value.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.FaceValueTicketPrice(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.FaceValueTicketPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Money fields are written inline, beside __typename, mirroring how they are read.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
