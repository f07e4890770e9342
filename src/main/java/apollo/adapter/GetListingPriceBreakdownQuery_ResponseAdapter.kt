/*
 * Maps the JSON response of GetListingPriceBreakdownQuery to its nested model types and back
 * through a chain of adapters. Data reads an optional listing, Listing reads a required price,
 * Price reads a required breakdown, and Breakdown reads its __typename and then hands the same
 * object to the ListingPriceBreakdown fragment adapter. Each fromJson fills local variables by the
 * index that selectName returns from its RESPONSE_NAMES. It builds the model once any other result
 * ends the loop, and required fields still null at that point go to missingField. Breakdown
 * depends on Price reading it through obj(true), which buffers the object so it can be rewound.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingPriceBreakdownQuery
import apollo.fragment.ListingPriceBreakdownImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * GetListingPriceBreakdownQuery_ResponseAdapter contains the ResponseAdapters that map json to the [GetListingPriceBreakdownQuery] types and back.
 */
public object GetListingPriceBreakdownQuery_ResponseAdapter {
  /**
   * [GetListingPriceBreakdownQuery.Data] ResponseAdapter.
   */
  public object Data : Adapter<GetListingPriceBreakdownQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 is the "listing" branch in fromJson;
     * reordering the list would change which branch a key hits.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceBreakdownQuery.Data {
      var listing: GetListingPriceBreakdownQuery.Listing? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The listing may be JSON null, and nullable() lets that come back as a null value.
          // obj(false) reads the object's braces directly, with no buffering.
          0 -> listing = Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without a "listing" key leaves it null here instead of failing, unlike the
      // required price and breakdown further down.
      return GetListingPriceBreakdownQuery.Data(
        listing = listing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceBreakdownQuery.Data,
    ) {
      writer.name("listing")
      Listing.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.listing)
    }
  }

  /**
   * [GetListingPriceBreakdownQuery.Breakdown] ResponseAdapter.
   */
  public object Breakdown : Adapter<GetListingPriceBreakdownQuery.Breakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceBreakdownQuery.Breakdown {
      // This stays null if the object carries no __typename key, and the missingField check below
      // then reports that case.
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // This second read only works because Price wraps this adapter in obj(true), which buffers
      // the object; rewind needs that buffering to start the fragment adapter at the first key
      // again.
      val listingPriceBreakdown = ListingPriceBreakdownImpl_ResponseAdapter.ListingPriceBreakdown.fromJson(reader, customScalarAdapters)

      return GetListingPriceBreakdownQuery.Breakdown(
        __typename = typename ?: missingField(reader, "__typename"),
        listingPriceBreakdown = listingPriceBreakdown
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceBreakdownQuery.Breakdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // No field name is written here, because the fragment adapter writes its own fields into the
      // object that obj(true) opened, beside __typename.
      ListingPriceBreakdownImpl_ResponseAdapter.ListingPriceBreakdown.toJson(writer, customScalarAdapters, value.listingPriceBreakdown)
    }
  }

  /**
   * [GetListingPriceBreakdownQuery.Price] ResponseAdapter.
   */
  public object Price : Adapter<GetListingPriceBreakdownQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("breakdown")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceBreakdownQuery.Price {
      var breakdown: GetListingPriceBreakdownQuery.Breakdown? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the breakdown object so that Breakdown.fromJson can read it twice:
          // once for __typename and once for the fragment.
          0 -> breakdown = Breakdown.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetListingPriceBreakdownQuery.Price(
        breakdown = breakdown ?: missingField(reader, "breakdown")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceBreakdownQuery.Price,
    ) {
      writer.name("breakdown")
      // This keeps the same obj(true) wrapping as fromJson, so the written shape matches the shape
      // read back.
      Breakdown.obj(true).toJson(writer, customScalarAdapters,
          value.breakdown)
    }
  }

  /**
   * [GetListingPriceBreakdownQuery.Listing] ResponseAdapter.
   */
  public object Listing : Adapter<GetListingPriceBreakdownQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceBreakdownQuery.Listing {
      var price: GetListingPriceBreakdownQuery.Price? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = Price.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing price fails here even though the enclosing listing is optional in Data.
      return GetListingPriceBreakdownQuery.Listing(
        price = price ?: missingField(reader, "price")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceBreakdownQuery.Listing,
    ) {
      writer.name("price")
      Price.obj(false).toJson(writer, customScalarAdapters,
          value.price)
    }
  }
}
