/*
 * Reads and writes GetListingQuery.EventTags, an object whose only field, edges, is a required
 * list of objects each handled by the Edge1 adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetListingQuery_ResponseAdapter_Tags : Adapter<GetListingQuery.EventTags> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.EventTags {
        var edges: List<GetListingQuery.TagEdge>? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads each array element as an object without buffering it, and
                // list() applies that to every entry, so an empty array yields an empty list.
                0 -> edges = `GetListingQuery_ResponseAdapter$Edge1`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges has no default, so an object lacking the key fails here instead of producing
        // EventTags.
        if (edges == null) {
            missingField(reader, "edges") 
            throw NullPointerException()
        }
        return GetListingQuery.EventTags(
            edges = edges
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.EventTags) {
        writer.name("edges") 
        // Uses the same adapter chain as fromJson, so the written array has the same shape that
        // fromJson expects.
        `GetListingQuery_ResponseAdapter$Edge1`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
        
    val RESPONSE_NAMES: List<String> = listOf("edges")
}
