/*
 * Converts the price a seller received between JSON and GetConversationQuery.PriceSellerReceived,
 * following the same steps as the buyer-paid adapter. fromJson picks out __typename, rewinds, and
 * lets the Money fragment adapter read the object again. toJson writes __typename and then appends
 * the money fields at the same level.
 */
package apollo.adapter

import apollo.GetConversationQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$PriceSellerReceived` : Adapter<GetConversationQuery.PriceSellerReceived> {
    /**
     * Only __typename is matched here, at index 0. The loop ends on any other result from
     * selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.PriceSellerReceived {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The money fragment is read from the same object again
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // Money is already built when this runs, so an absent __typename still costs a full
        // fragment parse before it is reported.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return GetConversationQuery.PriceSellerReceived(typename, money)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.PriceSellerReceived) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money fields are written without a wrapping name, so they land in the same JSON
        // object as __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
