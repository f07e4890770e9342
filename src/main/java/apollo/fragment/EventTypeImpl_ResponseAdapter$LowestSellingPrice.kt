/*
 * Handles lowestSellingPrice for EventType, turning it into LowestSellingPriceData and back. The
 * object is read twice: a first pass collects only __typename, then reader.rewind() returns to its
 * first key and MoneyImpl_ResponseAdapter.Money parses the money part. rewind() relies on the
 * caller's obj(true) wrapper, which EventType's adapter applies together with nullable().
 */
package apollo.fragment

import apollo.fragment.EventType.LowestSellingPriceData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$LowestSellingPrice` : Adapter<LowestSellingPriceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LowestSellingPriceData {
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

        // A JSON null for the whole object never reaches here, because nullable() in the caller
        // turns it into null first.
        return LowestSellingPriceData(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LowestSellingPriceData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
