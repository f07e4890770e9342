/*
 * Reads a price breakdown in two passes over one buffered object. The first pass collects
 * __typename; the reader is then rewound and the whole object goes to the ListingPriceBreakdown
 * fragment adapter. Both results end up in one model, and writing mirrors this by emitting
 * __typename followed by the fragment's fields.
 */
package apollo.adapter.GetCheckoutPriceBreakdownQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutPriceBreakdownQuery
import apollo.fragment.ListingPriceBreakdownImpl_ResponseAdapter.ListingPriceBreakdown as ListingPriceBreakdownImpl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object PriceBreakdown : Adapter<GetCheckoutPriceBreakdownQuery.PriceBreakdown> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutPriceBreakdownQuery.PriceBreakdown {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding depends on the buffered reader that Checkout requests with obj(true). Without it,
    // the fragment adapter would start after the fields already consumed.
    reader.rewind()
    val breakdown = ListingPriceBreakdownImpl.fromJson(reader, customScalarAdapters)
    return GetCheckoutPriceBreakdownQuery.PriceBreakdown(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingPriceBreakdown = breakdown
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutPriceBreakdownQuery.PriceBreakdown
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written first, because the fragment adds its own fields to this same JSON
    // object.
    ListingPriceBreakdownImpl.toJson(writer, customScalarAdapters, value.listingPriceBreakdown)
  }
}
