/*
 * Turns the JSON for GetListingQuery.TotalPrice into an object and back. The __typename key is
 * pulled out on a first pass, and the rewound object is then parsed by the Money fragment adapter.
 * toJson emits __typename followed by the Money fields into one object.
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

object GetListingQuery_ResponseAdapter_TotalPrice : Adapter<GetListingQuery.TotalPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.TotalPrice {
        var typename: String? = null
        
        while(true) {
            // A 0 from selectName means __typename, and any other value stops the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters) 
        // missingField names __typename in the failure, which comes after the Money fragment has
        // been read.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.TotalPrice(
            money = money,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.TotalPrice) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money) 
        }
        
    /**
     * Holds only __typename, leaving the fields that belong to Money to its own adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
