package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Distribution` : Adapter<UserListing.PriceDistribution> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.PriceDistribution {
    var typename_: String? = null
    while (true) {
      // Index 0 is "__typename". Any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the ListingPriceDistribution fragment adapter starts at this object's first field,
    // not where the loop stopped.
    reader.rewind()
    val listingPriceDistribution =
        ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.fromJson(reader,
        customScalarAdapters)
    return UserListing.PriceDistribution(
      typename = typename_ ?: throw missingField(reader, "__typename"),
      listingPriceDistribution = listingPriceDistribution
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.PriceDistribution
  ) {
    // The caller opens and closes the object. The fragment adds its own fields after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.toJson(writer,
        customScalarAdapters, value.listingPriceDistribution)
  }
}
