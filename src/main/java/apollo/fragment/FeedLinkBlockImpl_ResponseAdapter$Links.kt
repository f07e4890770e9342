/*
 * Reads and writes the links connection of a link block. The required edges key is an array, and
 * each element goes through the Edge adapter wrapped by obj(false).list(), so every edge needs its
 * own node.
 */
package apollo.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `FeedLinkBlockImpl_ResponseAdapter$Links` : Adapter<FeedLinkBlock.Links> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock.Links {
        var _edges: List<FeedLinkBlock.Edge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array gives an empty list and passes the check below, whereas a missing
                // edges key leaves null and reaches missingField.
                0 -> _edges = `FeedLinkBlockImpl_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val edges = _edges
        if (edges == null) {
            missingField(reader, "edges")
        }
        return FeedLinkBlock.Links(
            edges = edges
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock.Links) {
        writer.name("edges")
        // Writes the edges array in list order, each element as a full edge object.
        `FeedLinkBlockImpl_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("edges")
}
