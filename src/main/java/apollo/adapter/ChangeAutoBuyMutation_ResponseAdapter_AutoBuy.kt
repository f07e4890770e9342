/*
 * Turns the autoBuy object of the mutation response into ChangeAutoBuyMutation.AutoBuy and back.
 * Reading makes two passes over one object. The first pass takes only __typename. The reader is
 * then rewound, and the AutoBuy fragment adapter reads the same fields again into its own value.
 * Writing puts __typename first and then lets the fragment adapter add its fields to the same open
 * object.
 */
package apollo.adapter

import apollo.ChangeAutoBuyMutation
import apollo.fragment.AutoBuyImpl_ResponseAdapter_AutoBuy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeAutoBuyMutation_ResponseAdapter$AutoBuy` : Adapter<ChangeAutoBuyMutation.AutoBuy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoBuyMutation.AutoBuy {
        var __typename: String? = null
        // Other fields are not kept in this pass, and the loop ends once selectName stops
        // returning 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val autoBuy = AutoBuyImpl_ResponseAdapter_AutoBuy.fromJson(reader, customScalarAdapters)

        return ChangeAutoBuyMutation.AutoBuy(
                __typename = __typename ?: missingField(reader, "__typename"),
                autoBuy = autoBuy
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoBuyMutation.AutoBuy) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AutoBuyImpl_ResponseAdapter_AutoBuy.toJson(writer, customScalarAdapters, value.autoBuy)
    }
}
