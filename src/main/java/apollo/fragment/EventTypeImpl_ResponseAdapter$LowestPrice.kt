/*
 * Converts the lowestPrice object of EventType to and from LowestPriceData, which pairs its
 * __typename with a Money fragment. fromJson reads __typename, rewinds to the start of the same
 * object and lets MoneyImpl_ResponseAdapter.Money read it again. toJson writes __typename and then
 * the Money fields into that same object.
 */
package apollo.fragment

import apollo.fragment.EventType.LowestPriceData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$LowestPrice` : Adapter<LowestPriceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LowestPriceData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        // After the rewind the Money adapter sees the whole object, including __typename, so it
        // reads whichever keys it selects without depending on the first pass.
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

        return LowestPriceData(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LowestPriceData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
