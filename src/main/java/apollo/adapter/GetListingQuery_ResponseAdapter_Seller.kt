/*
 * Converts GetListingQuery.Seller to and from JSON in two passes over one object. fromJson first
 * picks out __typename, then rewinds so the ListingSeller fragment adapter parses its fields from
 * the start. toJson writes __typename before the fragment's fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.ListingSellerImpl_ResponseAdapter.ListingSeller
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import apollo.fragment.ListingSellerImpl_ResponseAdapter

object GetListingQuery_ResponseAdapter_Seller : Adapter<GetListingQuery.Seller> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Seller {
        var typename: String? = null
        
        while(true) {
            // Only index 0 (__typename) is kept, and any other result from selectName ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val listingSeller = ListingSellerImpl_ResponseAdapter.ListingSeller.fromJson(reader, customScalarAdapters) 
        // This runs after the fragment parse, so a missing __typename is reported only once
        // ListingSeller has been read.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.Seller(
            listingSeller = listingSeller,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Seller) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        // No object is opened here, so the fragment's fields go into the object the caller opened,
        // beside __typename.
        ListingSellerImpl_ResponseAdapter.ListingSeller.toJson(writer, customScalarAdapters, value.listingSeller) 
        }
        
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
