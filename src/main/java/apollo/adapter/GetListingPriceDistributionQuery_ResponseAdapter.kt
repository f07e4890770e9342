/*
 * Maps the JSON response of GetListingPriceDistributionQuery to its model types and back. Data
 * holds a listing that may be null, Listing requires a price, Price requires a distribution, and
 * Distribution pairs a __typename with the ListingPriceDistribution fragment parsed from the same
 * JSON object. In each fromJson, keys are matched against RESPONSE_NAMES by index until selectName
 * gives any other result, and required fields left unset fail through missingField. The one
 * ordering constraint is that Distribution must be read through obj(true) by Price, since it
 * rewinds the reader to parse the object a second time for the fragment.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingPriceDistributionQuery
import apollo.fragment.ListingPriceDistributionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * GetListingPriceDistributionQuery_ResponseAdapter contains the ResponseAdapters that map json to the [GetListingPriceDistributionQuery] types and back.
 */
public object GetListingPriceDistributionQuery_ResponseAdapter {
  /**
   * [GetListingPriceDistributionQuery.Data] ResponseAdapter.
   */
  public object Data : Adapter<GetListingPriceDistributionQuery.Data> {
    /**
     * The position in this list is what selectName reports, so "listing" maps to branch 0 in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceDistributionQuery.Data {
      var listing: GetListingPriceDistributionQuery.Listing? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) streams the listing object without buffering, and nullable() accepts a JSON
          // null and yields null.
          0 -> listing = Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When the "listing" key is absent, the loop ends with listing still null, and Data is built
      // with a null listing and no error.
      return GetListingPriceDistributionQuery.Data(
        listing = listing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceDistributionQuery.Data,
    ) {
      writer.name("listing")
      Listing.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.listing)
    }
  }

  /**
   * [GetListingPriceDistributionQuery.Distribution] ResponseAdapter.
   */
  public object Distribution : Adapter<GetListingPriceDistributionQuery.Distribution> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceDistributionQuery.Distribution {
      // Only the __typename key is matched in the first pass, so the fragment's keys do not fill
      // any variable here on that pass.
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // The fragment adapter starts again at the first key of the object after rewind. That is
      // possible only because Price reads this adapter with obj(true), which buffers the whole
      // object beforehand.
      val listingPriceDistribution = ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.fromJson(reader, customScalarAdapters)

      // The typename field takes the JSON key "__typename"; a response without that key fails here
      // through missingField.
      return GetListingPriceDistributionQuery.Distribution(
        typename = typename ?: missingField(reader, "__typename"),
        listingPriceDistribution = listingPriceDistribution
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceDistributionQuery.Distribution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)

      // The fragment adds its fields to the same JSON object without a wrapping name, next to
      // __typename, so both parts of Distribution end up in one object.
      ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.toJson(writer, customScalarAdapters, value.listingPriceDistribution)
    }
  }

  /**
   * [GetListingPriceDistributionQuery.Price] ResponseAdapter.
   */
  public object Price : Adapter<GetListingPriceDistributionQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("distribution")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceDistributionQuery.Price {
      var distribution: GetListingPriceDistributionQuery.Distribution? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what lets Distribution.fromJson rewind and read the object
          // twice, first for __typename and then for the fragment.
          0 -> distribution = Distribution.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetListingPriceDistributionQuery.Price(
        distribution = distribution ?: missingField(reader, "distribution")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceDistributionQuery.Price,
    ) {
      writer.name("distribution")
      // toJson uses the same obj(true) wrapper as fromJson, so distribution is written as a single
      // object holding __typename plus the fragment's fields.
      Distribution.obj(true).toJson(writer, customScalarAdapters,
          value.distribution)
    }
  }

  /**
   * [GetListingPriceDistributionQuery.Listing] ResponseAdapter.
   */
  public object Listing : Adapter<GetListingPriceDistributionQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingPriceDistributionQuery.Listing {
      var price: GetListingPriceDistributionQuery.Price? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = Price.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object had no "price" key, price is still null here and missingField fails the
      // parse. This applies even though Data treats the listing itself as optional.
      return GetListingPriceDistributionQuery.Listing(
        price = price ?: missingField(reader, "price")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingPriceDistributionQuery.Listing,
    ) {
      writer.name("price")
      Price.obj(false).toJson(writer, customScalarAdapters,
          value.price)
    }
  }
}
