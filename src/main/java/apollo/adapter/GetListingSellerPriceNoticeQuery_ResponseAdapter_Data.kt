/*
 * Reads and writes the root Data of GetListingSellerPriceNoticeQuery, whose only field is listing.
 * The listing object is handed to GetListingSellerPriceNoticeQuery_ResponseAdapter_Listing, which
 * passes price on to the Price adapter, so data flows Data, then Listing, then Price.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSellerPriceNoticeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSellerPriceNoticeQuery_ResponseAdapter_Data :
    Adapter<GetListingSellerPriceNoticeQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSellerPriceNoticeQuery.Data {
    var listing: GetListingSellerPriceNoticeQuery.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null listing, and obj(false) handles the listing
        // object's braces without buffering it first.
        0 -> listing =
            GetListingSellerPriceNoticeQuery_ResponseAdapter_Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the listing key never appears, listing stays null and no error is raised, unlike price in
    // the Listing adapter.
    return GetListingSellerPriceNoticeQuery.Data(
      listing = listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSellerPriceNoticeQuery.Data,
  ) {
    writer.name("listing")
    GetListingSellerPriceNoticeQuery_ResponseAdapter_Listing.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
