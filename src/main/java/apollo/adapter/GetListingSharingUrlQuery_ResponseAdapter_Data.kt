/*
 * Reads and writes the root Data of GetListingSharingUrlQuery. The optional listing field is
 * delegated to GetListingSharingUrlQuery_ResponseAdapter_Listing, which passes uri on to the Uri
 * adapter and its fragment.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSharingUrlQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSharingUrlQuery_ResponseAdapter_Data :
    Adapter<GetListingSharingUrlQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSharingUrlQuery.Data {
    var listing: GetListingSharingUrlQuery.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The listing key may be null or absent; either way Data is built with listing = null
        // instead of failing.
        0 -> listing =
            GetListingSharingUrlQuery_ResponseAdapter_Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingSharingUrlQuery.Data(
      listing = listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSharingUrlQuery.Data,
  ) {
    writer.name("listing")
    // A null listing is written as a JSON null rather than being left out.
    GetListingSharingUrlQuery_ResponseAdapter_Listing.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
