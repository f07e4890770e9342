/*
 * Converts one organizer-resale JSON object to and from GetListingQuery.ListingOrganizerResale,
 * which pairs its __typename with a fragment value. fromJson reads __typename, rewinds the reader
 * and passes the whole object to OrganizerResaleImpl_ResponseAdapter.OrganizerResale. toJson
 * writes __typename and then lets that fragment adapter add its own fields to the object the
 * caller has already opened.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.OrganizerResaleImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$OrganizerResale` : Adapter<GetListingQuery.ListingOrganizerResale> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingOrganizerResale {
        var __typename: String? = null
        // Only __typename is matched here; the loop ends once selectName returns anything other
        // than 0, and a repeated __typename replaces the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // This call depends on the rewind above, so the reader must be able to replay the object.
        val organizerResale = OrganizerResaleImpl_ResponseAdapter.OrganizerResale.fromJson(reader,
            customScalarAdapters)
        // If no __typename was seen, missingField throws here instead of building the value.
        return GetListingQuery.ListingOrganizerResale(
            __typename = __typename ?: missingField(reader, "__typename"),
            organizerResale = organizerResale
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.ListingOrganizerResale
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OrganizerResaleImpl_ResponseAdapter.OrganizerResale.toJson(writer, customScalarAdapters,
            value.organizerResale)
    }
}
