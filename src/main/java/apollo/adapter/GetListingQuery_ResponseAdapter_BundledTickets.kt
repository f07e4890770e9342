/*
 * Decodes and encodes the bundled-tickets object of a listing response by combining its __typename
 * with the fields of a shared fragment. fromJson first scans for __typename, then rewinds the
 * reader so that the fragment adapter parses the same JSON object from its start. toJson writes
 * __typename and lets the fragment adapter add its own fields to the same open object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.BundledTicketsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$BundledTickets` : Adapter<GetListingQuery.BundledTicketsWrapper> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.BundledTicketsWrapper {
        var __typename: String? = null
        while (true) {
            // Each index matches a position in RESPONSE_NAMES, so reordering that list changes
            // which branch runs, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val _bundledTickets = BundledTicketsImpl_ResponseAdapter.BundledTickets.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment has been parsed, so a fragment error is raised
        // before a missing __typename would be.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return GetListingQuery.BundledTicketsWrapper(
            __typename,
            _bundledTickets
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.BundledTicketsWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        BundledTicketsImpl_ResponseAdapter.BundledTickets.toJson(writer, customScalarAdapters, value.bundledTickets)
    }
}
