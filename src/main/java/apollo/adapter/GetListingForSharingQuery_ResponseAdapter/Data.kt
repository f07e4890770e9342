/*
 * Reads and writes the top-level data object of GetListingForSharingQuery. Its listing field goes
 * to the Listing adapter, wrapped in nullable() and obj(true), so a JSON null or a missing key
 * leaves listing null.
 */
package apollo.adapter.GetListingForSharingQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingForSharingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Data: Adapter<GetListingForSharingQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForSharingQuery.Data {
    var _listing: GetListingForSharingQuery.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) differs from the plain obj() used elsewhere because it buffers the listing
        // object. Listing.fromJson needs that buffer because it calls reader.rewind() to read the
        // same object a second time.
        0 -> _listing = apollo.adapter.GetListingForSharingQuery_ResponseAdapter.Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingForSharingQuery.Data (
      listing = _listing
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForSharingQuery.Data,
  ) {
    writer.name("listing")
    apollo.adapter.GetListingForSharingQuery_ResponseAdapter.Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "listing"
  )
}
