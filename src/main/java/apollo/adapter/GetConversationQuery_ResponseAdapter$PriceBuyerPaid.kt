/*
 * Converts the price a buyer paid between JSON and GetConversationQuery.PriceBuyerPaid. fromJson
 * reads __typename, rewinds the reader, and then passes the same object to the Money fragment
 * adapter. toJson writes __typename and then the fragment's fields.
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

object `GetConversationQuery_ResponseAdapter$PriceBuyerPaid` : Adapter<GetConversationQuery.PriceBuyerPaid> {
    /**
     * Index 0 maps to the only when branch. Money fields are left to the fragment adapter and are
     * not read by this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.PriceBuyerPaid {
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
        // This check runs after the fragment has been parsed, so a missing __typename is reported
        // only after money has been read.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return GetConversationQuery.PriceBuyerPaid(typename, money)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.PriceBuyerPaid) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields sit flat in the same
        // object beside __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
