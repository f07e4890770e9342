/*
 * Decodes and encodes Event.Types, which holds a pageInfo object and an edges array, both
 * required. pageInfo goes through a buffered obj(true) wrapper because its adapter rewinds to read
 * the object twice, while each edge goes through an unbuffered obj(false).list() chain. toJson
 * uses the same wrappers in the same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_Types : Adapter<Event.Types> {
    val RESPONSE_NAMES = listOf(
            "pageInfo",
            "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Types {
        var pageInfo: Event.PageInfo2? = null
        var edges: List<Event.Edge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering with obj(true) is what lets EventImpl_ResponseAdapter_PageInfo rewind.
                // Switching it to false would take away the buffer that its second pass relies on.
                0 -> pageInfo = EventImpl_ResponseAdapter_PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                // Each element of the edges array is decoded by EventImpl_ResponseAdapter_Edge as
                // its own object.
                1 -> edges = EventImpl_ResponseAdapter_Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either missing field throws. For example, {"edges":[]} fails here on pageInfo before
        // edges is checked.
        if (pageInfo == null) missingField(reader, "pageInfo")
        if (edges == null) missingField(reader, "edges")

        return Event.Types(
                pageInfo = pageInfo,
                edges = edges
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.Types) {
        writer.name("pageInfo")
        // obj(true) is also used for writing, keeping the wrapper identical to the one used in
        // fromJson.
        EventImpl_ResponseAdapter_PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("edges")
        EventImpl_ResponseAdapter_Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
