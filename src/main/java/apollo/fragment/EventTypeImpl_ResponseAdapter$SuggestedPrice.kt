/*
 * Turns the suggestedPrice object into SuggestedPriceData and back, storing __typename alongside a
 * Money fragment value. Reading needs two passes over one object: the loop picks out __typename,
 * rewind() goes back to the first key, and MoneyImpl_ResponseAdapter.Money parses from there. The
 * rewind depends on the obj(true) wrapper that EventType's adapter puts around this adapter.
 */
package apollo.fragment

import apollo.fragment.EventType.SuggestedPriceData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$SuggestedPrice` : Adapter<SuggestedPriceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedPriceData {
        var __typename: String? = null
        while (true) {
            // selectName returns 0 only for __typename. Every other key is skipped here and left
            // to the Money pass, and -1 at the end of the object stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

        return SuggestedPriceData(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedPriceData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
