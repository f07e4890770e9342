/*
 * Maps the maximumAllowedPrice object to MaximumAllowedPriceData and back, with the same two-step
 * read as the other price fields of EventType. __typename comes from a loop over RESPONSE_NAMES,
 * and after rewind() the Money fragment adapter parses the same keys again. On write, __typename
 * is emitted first and the Money adapter appends its fields without opening a new object.
 */
package apollo.fragment

import apollo.fragment.EventType.MaximumAllowedPriceData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$MaximumAllowedPrice` : Adapter<MaximumAllowedPriceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MaximumAllowedPriceData {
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

        // If __typename was never seen, missingField throws after the Money part has already been
        // parsed, so a partly valid object still fails as a whole.
        return MaximumAllowedPriceData(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MaximumAllowedPriceData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
