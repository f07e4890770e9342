/*
 * Builds GetListingQuery.PreferredTotalPrice from a JSON object in two passes. One pass collects
 * __typename, and the other, after a rewind, lets the Money fragment adapter read the full object.
 * toJson flattens both parts back into the object the caller has open.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.MoneyImpl_ResponseAdapter.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import apollo.fragment.MoneyImpl_ResponseAdapter

object GetListingQuery_ResponseAdapter_TotalPrice1 : Adapter<GetListingQuery.PreferredTotalPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.PreferredTotalPrice {
        var typename: String? = null
        
        while(true) {
            // The when handles index 0 alone, so the loop exits at the first selectName result
            // that is not 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters) 
        // __typename is required, so a response without it makes this adapter fail rather than
        // return a value with a null type name.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.PreferredTotalPrice(
            money = money,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.PreferredTotalPrice) {
        writer.name("__typename") 
        // The type name goes out before the Money fields, matching the order in which fromJson
        // reads them.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money) 
        }
        
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
