/*
 * Reads and writes the lowest-price object of an event item as its __typename plus a Money
 * fragment read from that same JSON object. The object is scanned once for __typename and then
 * rewound for MoneyImpl_ResponseAdapter.Money, so it must be read through a buffered reader, which
 * is why the event item adapter uses obj(true) here.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventItemFieldsImpl_ResponseAdapter_LowestPrice : Adapter<EventItemFields.LowestPrice> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields.LowestPrice {
        var _typename: String? = null
        var _money: Money? = null
        // Only __typename is taken here; the loop ends on the first selectName result other than
        // 0.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewinding, the Money adapter would begin after the keys this loop consumed.
        reader.rewind()
        _money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        return EventItemFields.LowestPrice(
        	__typename = _typename ?: missingField(reader,"__typename"),
        	money = _money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields.LowestPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the Money fields into the current object after __typename, with no nested name.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
