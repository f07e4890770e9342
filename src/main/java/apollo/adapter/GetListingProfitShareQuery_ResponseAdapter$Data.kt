/*
 * Reads and writes the query's top-level data, which holds one "listing" key. The Listing adapter
 * decodes that key into a nullable Listing and writes it back the same way.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingProfitShareQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetListingProfitShareQuery_ResponseAdapter$Data` : Adapter<GetListingProfitShareQuery.Data> {
    val RESPONSE_NAMES = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingProfitShareQuery.Data {
        var listing: GetListingProfitShareQuery.Listing? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) hands the nested object to the Listing adapter, and nullable() turns
                // a JSON null into a null listing.
                0 -> listing = `GetListingProfitShareQuery_ResponseAdapter$Listing`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the "listing" key never appears, listing stays null and Data is built with null.
        return GetListingProfitShareQuery.Data(listing)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingProfitShareQuery.Data) {
        writer.name("listing")
        `GetListingProfitShareQuery_ResponseAdapter$Listing`.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
}
