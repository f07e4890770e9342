/*
 * Converts a seating JSON object to and from GetListingQuery.NodeSeating, a __typename plus a
 * Seating fragment value. fromJson reads __typename, rewinds the reader and hands the same object
 * to SeatingImpl_ResponseAdapter.Seating. toJson writes __typename and then lets that fragment
 * adapter add its fields to the object the caller has opened.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.SeatingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$Seating` : Adapter<GetListingQuery.NodeSeating> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.NodeSeating {
        var __typename: String? = null
        // The loop keeps only __typename and ends at the first selectName result that is not 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // This call relies on the rewind above to reach fields that were skipped while looking for
        // __typename.
        val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw here.
        return GetListingQuery.NodeSeating(
            __typename = __typename ?: missingField(reader, "__typename"),
            seating = seating
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.NodeSeating
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
    }
}
