package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Breakdown` : Adapter<UserListing.PriceBreakdown> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.PriceBreakdown {
    var typename_: String? = null
    while (true) {
      // The index is the name's position in RESPONSE_NAMES. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already read this object's fields. Rewinding lets the fragment adapter
    // read the same object again from its start.
    reader.rewind()
    val listingPriceBreakdown =
        ListingPriceBreakdownImpl_ResponseAdapter.ListingPriceBreakdown.fromJson(
        reader, customScalarAdapters)
    return UserListing.PriceBreakdown(
      typename = typename_ ?: throw missingField(reader, "__typename"),
      listingPriceBreakdown = listingPriceBreakdown
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.PriceBreakdown
  ) {
    // There is no beginObject here, so the caller opens the object. The fragment below adds its
    // fields to that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ListingPriceBreakdownImpl_ResponseAdapter.ListingPriceBreakdown.toJson(writer,
        customScalarAdapters, value.listingPriceBreakdown)
  }
}
