package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Combines this object's __typename with the Money fragment, whose fields sit in the same JSON
 * object rather than a nested one.
 */
object DraftImpl_ResponseAdapterSellingPrice : Adapter<Draft.SellingPrice> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.SellingPrice {
        var _typename: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment's fields again from the start of the same (buffered) object
        reader.rewind()
        val money0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        return Draft.SellingPrice(
                __typename = _typename ?: missingField(reader, "__typename"),
                money = money0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.SellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
