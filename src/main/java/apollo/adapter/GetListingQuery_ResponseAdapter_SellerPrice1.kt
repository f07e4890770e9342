/*
 * Parses and writes GetListingQuery.PreferredSellerPrice, which pairs a __typename string with a
 * Money fragment read from the same JSON object. fromJson scans for __typename, rewinds, and hands
 * the whole object to the Money adapter. toJson emits __typename and then the Money fields.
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

object GetListingQuery_ResponseAdapter_SellerPrice1 : Adapter<GetListingQuery.PreferredSellerPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.PreferredSellerPrice {
        var typename: String? = null
        
        while(true) {
            // The loop reads only __typename, and scanning stops when selectName returns anything
            // but 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters) 
        // The Money fragment is parsed before this check, so any error it raises surfaces first
        // when both are at fault.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.PreferredSellerPrice(
            money = money,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.PreferredSellerPrice) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        // Money writes into the object already begun by the caller, and this adapter never opens
        // or closes one itself.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money) 
        }
        
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
