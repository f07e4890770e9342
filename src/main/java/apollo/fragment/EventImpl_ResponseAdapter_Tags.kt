/*
 * Converts a tags object whose only required field, edges, is an array of Event.Edge1. Each array
 * element is delegated to EventImpl_ResponseAdapter_Edge1, and the resulting list is wrapped in
 * Event.Tags.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_Tags : Adapter<Event.Tags> {
    val RESPONSE_NAMES = listOf(
            "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Tags {
        var edges: List<Event.Edge1>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads each element as a nested object without buffering it, and
                // list() repeats that for every element of the array.
                0 -> edges = EventImpl_ResponseAdapter_Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent edges throws here, while an empty array passes as an empty list.
        if (edges == null) missingField(reader, "edges")

        return Event.Tags(
                edges = edges
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.Tags) {
        writer.name("edges")
        // The same obj(false).list() chain is used for writing, so the output shape matches what
        // fromJson accepts.
        EventImpl_ResponseAdapter_Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
