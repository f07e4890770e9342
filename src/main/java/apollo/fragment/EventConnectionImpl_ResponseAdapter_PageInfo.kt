/*
 * Mirrors the node adapter for the connection's page info. "__typename" is read first, the
 * buffered object is rewound, and the page info fragment adapter parses the same object into
 * PageInfoField.pageInfo. toJson writes the type name, then lets the fragment adapter append its
 * own fields to the open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object EventConnectionImpl_ResponseAdapter_PageInfo : Adapter<EventConnection.PageInfoField> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,customScalarAdapters: CustomScalarAdapters): EventConnection.PageInfoField {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The page info fragment reads the same object again from its start
        reader.rewind()
        // Works only because the connection adapter wraps this one with obj(true); without
        // buffering, the rewound reader could not replay the keys.
        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

        return EventConnection.PageInfoField(
            __typename = typename ?: missingField(reader, "__typename"),

            pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventConnection.PageInfoField) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
