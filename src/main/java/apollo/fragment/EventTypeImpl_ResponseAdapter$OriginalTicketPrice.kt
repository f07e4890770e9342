/*
 * Handles originalTicketPrice, converting between JSON and OriginalTicketPriceData, a pair of
 * __typename and a Money value. The first loop looks only for __typename and skips the other keys.
 * rewind() then lets MoneyImpl_ResponseAdapter.Money read the same keys from the start; without it
 * the Money adapter would find the object already consumed.
 */
package apollo.fragment

import apollo.fragment.EventType.OriginalTicketPriceData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$OriginalTicketPrice` : Adapter<OriginalTicketPriceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginalTicketPriceData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

        return OriginalTicketPriceData(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OriginalTicketPriceData
    ) {
        // The write order mirrors the read: __typename first, then the Money fields appended by
        // its adapter.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
