/*
 * Reads and writes GetListingQuery.ListingUri, combining a required __typename with the Uri
 * fragment. fromJson locates __typename, rewinds the reader and lets the Uri fragment adapter
 * parse the same object. toJson writes __typename plus the fragment's fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.UriImpl_ResponseAdapter.Uri
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import apollo.fragment.UriImpl_ResponseAdapter

object GetListingQuery_ResponseAdapter_Uri : Adapter<GetListingQuery.ListingUri> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.ListingUri {
        var typename: String? = null
        
        while(true) {
            // Only __typename is matched here, and the loop breaks on any other selectName result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters) 
        // This is checked only after the Uri fragment has been parsed, so a missing __typename is
        // reported last.
        if (typename == null) {
            missingField(reader, "__typename") 
            throw NullPointerException()
        }
        return GetListingQuery.ListingUri(
            uri = uri,
            __typename = typename
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ListingUri) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        // The Uri fragment adds its fields to the current object rather than to a nested one.
        UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri) 
        }
        
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
