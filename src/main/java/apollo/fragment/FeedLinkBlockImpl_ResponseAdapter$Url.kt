/*
 * Reads and writes the link target object of a node, which carries one required url string. The
 * shape matches the ImageUrl adapter, but the result is a FeedLinkBlock.Url.
 */
package apollo.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `FeedLinkBlockImpl_ResponseAdapter$Url` : Adapter<FeedLinkBlock.Url> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock.Url {
        var _url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is url, the only entry in RESPONSE_NAMES. A repeated url key keeps the
                // last value.
                0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val url = _url
        // A missing url ends the read through missingField instead of returning a Url with no
        // address.
        if (url == null) {
            missingField(reader, "url")
        }
        return FeedLinkBlock.Url(
            url = url
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock.Url) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("url")
}
