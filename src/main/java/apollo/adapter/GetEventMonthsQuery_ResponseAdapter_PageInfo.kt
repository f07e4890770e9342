/*
 * Reads a pageInfo object as its __typename plus a pageInfo value decoded by the shared
 * PageInfoImpl fragment adapter. Both come from one buffered object. The loop picks out
 * __typename, then rewind() sends the reader back to the start so the fragment adapter sees every
 * field again.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$PageInfo`: Adapter<GetEventMonthsQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.PageInfo {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Read the same object again for the fields of the PageInfo fragment
        reader.rewind()
        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

        // Unlike in Node and TicketingStructure, a missing __typename is detected only after the
        // fragment has been read, and it throws through missingField.
        return GetEventMonthsQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.PageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object right after __typename, matching
        // the single object that fromJson reads twice.
        PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
