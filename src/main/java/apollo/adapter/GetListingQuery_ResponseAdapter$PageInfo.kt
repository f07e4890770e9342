/*
 * Converts a page-info JSON object to and from GetListingQuery.TicketsPageInfo, keeping its
 * __typename alongside a PageInfo fragment value. fromJson first collects __typename, then rewinds
 * so PageInfoImpl_ResponseAdapter.PageInfo can read the same object from its start. toJson writes
 * __typename and then delegates to that fragment adapter, so both sets of fields end up in one
 * object.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$PageInfo` : Adapter<GetListingQuery.TicketsPageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TicketsPageInfo {
        var __typename: String? = null
        // The loop exits on the first selectName result that is not 0, and a repeated __typename
        // keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // This call needs a reader that can go back to the start of the object, because the loop
        // above has already moved past some of its fields.
        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, so no TicketsPageInfo is built.
        return GetListingQuery.TicketsPageInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            pageInfo = pageInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.TicketsPageInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
