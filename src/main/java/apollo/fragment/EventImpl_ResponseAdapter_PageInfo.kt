/*
 * Reads a PageInfo object in two passes over one reader. The first pass keeps only __typename,
 * then the reader is rewound and PageInfoImpl_ResponseAdapter.PageInfo reads the fragment's fields
 * from the object's start. The Types adapter in this package wraps this adapter with obj(true),
 * which buffers the object so the rewind can work. toJson mirrors this order in one open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_PageInfo : Adapter<Event.PageInfo2> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.PageInfo2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
        // This check runs only after the fragment pass, so an error raised by the fragment adapter
        // surfaces before a missing __typename does.
        if (typename == null) missingField(reader, "__typename")

        return Event.PageInfo2(
                __typename = typename,
                pageInfo = pageInfo
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.PageInfo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject here: the fragment's fields are appended to the same object that already
        // holds __typename.
        PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
