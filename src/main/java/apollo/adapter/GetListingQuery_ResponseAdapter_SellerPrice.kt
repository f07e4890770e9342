/*
 * Maps the JSON object behind GetListingQuery.SellerPrice by reading its __typename by name and
 * then feeding the same object, rewound, to the Money fragment adapter. The fragment's result and
 * the type name form the returned value, and toJson reverses this into one flat object.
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

object GetListingQuery_ResponseAdapter_SellerPrice : Adapter<GetListingQuery.SellerPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerPrice {
        var typename: String? = null
        
        while(true) {
            // selectName yields 0 for __typename, and every other outcome, including the object's
            // end, breaks out with typename possibly still null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters) 
        // A null typename at this point means the key never appeared, and missingField reports it
        // under the name __typename.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.SellerPrice(
            money = money,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerPrice) {
        writer.name("__typename") 
        // Written first so that __typename comes before the Money fields within the caller's open
        // object.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money) 
        }
        
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
