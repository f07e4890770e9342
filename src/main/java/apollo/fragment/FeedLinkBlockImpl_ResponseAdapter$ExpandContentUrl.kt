package apollo.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


/**
 * Adapter that joins the __typename field with the Uri fragment fields. Both are read from the
 * same JSON object.
 */
object `FeedLinkBlockImpl_ResponseAdapter$ExpandContentUrl` : Adapter<FeedLinkBlock.ExpandContentUrl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock.ExpandContentUrl {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val typename = _typename
        // The same object is read a second time for the Uri fragment fields
        reader.rewind()
        // The loop above reads only __typename. After the rewind, the Uri adapter gets the whole
        // object again and takes the fields it selects.
        val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
        
        // This check runs only after the Uri read, so the object has been read twice before a
        // missing __typename is reported.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return FeedLinkBlock.ExpandContentUrl(
            typename = typename,
            uri = uri
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock.ExpandContentUrl) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The Uri fields have no key of their own, so they are written into the same object,
        // straight after __typename.
        UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
