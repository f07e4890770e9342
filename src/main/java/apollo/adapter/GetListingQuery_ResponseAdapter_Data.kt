/*
 * Reads and writes the top-level data of the listing query. It has two optional entries, listing
 * and viewer, and each is handled by its own nested object adapter that is wrapped to allow JSON
 * null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * @see [GetListingQuery.Data]
 */
object `GetListingQuery_ResponseAdapter$Data` : Adapter<GetListingQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
        "listing",
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Data {
        var listing: GetListingQuery.Listing? = null
        var viewer: GetListingQuery.Viewer? = null
        // Neither entry is checked with missingField, so a response lacking both keys still yields
        // Data(listing = null, viewer = null) rather than failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object without buffering it first, and nullable()
                // turns a JSON null into a Kotlin null before that adapter is reached.
                0 -> listing = GetListingQuery_ResponseAdapter_Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> viewer = GetListingQuery_ResponseAdapter_Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetListingQuery.Data(
            listing = listing,
            viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Data) {
        writer.name("listing")
        GetListingQuery_ResponseAdapter_Listing.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)

        writer.name("viewer")
        GetListingQuery_ResponseAdapter_Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
}
