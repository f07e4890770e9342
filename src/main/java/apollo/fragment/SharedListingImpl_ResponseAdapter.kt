@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "UNUSED_EXPRESSION",
  "USELESS_CAST",
)

package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * These are the adapters for the SharedListing fragment; each nested object maps one JSON object
 * to its class and back. Adapter names follow the response fields (Uri, Event, Location), while
 * the classes they build carry other names (ListingUri, Event2, Location2).
 */
object SharedListingImpl_ResponseAdapter {
  object SharedListing : Adapter<apollo.fragment.SharedListing> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions. Reordering or inserting a name without renumbering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>(
      "price",
      "event",
      "eventType",
      "uri",
      "numberOfTicketsStillForSale",
      "seller",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing {
      var _price: apollo.fragment.SharedListing.Price? = null
      var _event: apollo.fragment.SharedListing.Event2? = null
      var _eventType: apollo.fragment.SharedListing.EventType2? = null
      var _uri: apollo.fragment.SharedListing.ListingUri? = null
      var _numberOfTicketsStillForSale: Int? = null
      var _seller: apollo.fragment.SharedListing.Seller? = null
      // Reading stops at the first index the when does not list. A key repeated in the response
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = apollo.fragment.
              SharedListingImpl_ResponseAdapter.Price.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so the Event adapter can call rewind() and read it
          // twice. Uri and SellerPrice are wrapped the same way for the same reason, while
          // adapters that never rewind use obj(false).
          1 -> _event = apollo.fragment.
              SharedListingImpl_ResponseAdapter.Event.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _eventType = apollo.fragment.
              SharedListingImpl_ResponseAdapter.EventType.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _uri = apollo.fragment.
              SharedListingImpl_ResponseAdapter.Uri.obj(true).fromJson(reader, customScalarAdapters)
          // This Int is required, so a missing count is reported rather than defaulting to zero.
          4 -> _numberOfTicketsStillForSale = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // seller may be JSON null or absent; either way it stays null and is not an error,
          // unlike the five fields above.
          5 -> _seller = apollo.
              fragment.SharedListingImpl_ResponseAdapter.Seller.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each required field still null after the loop goes to MissingFieldErrors.missingField with
      // its response name; seller passes through as read.
      return apollo.fragment.SharedListing(
        price = _price ?: missingField(reader, "price"),
        event = _event ?: missingField(reader, "event"),
        eventType = _eventType ?: missingField(reader, "eventType"),
        uri = _uri ?: missingField(reader, "uri"),
        numberOfTicketsStillForSale = _numberOfTicketsStillForSale
            ?: missingField(reader, "numberOfTicketsStillForSale"),
        seller = _seller,
      )
    }

    /**
     * Fields are written in the same order and under the same names as RESPONSE_NAMES, so fromJson
     * can read the output back. seller is written as null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing,
    ) {
      writer.name("price")
      apollo.fragment.SharedListingImpl_ResponseAdapter.Price.obj(false).toJson(writer,
          customScalarAdapters, value.price)

      writer.name("event")
      apollo.fragment.SharedListingImpl_ResponseAdapter.Event.obj(true).toJson(writer,
          customScalarAdapters, value.event)

      writer.name("eventType")
      apollo.fragment.SharedListingImpl_ResponseAdapter.EventType.obj(false).toJson(writer,
          customScalarAdapters, value.eventType)

      writer.name("uri")
      apollo.fragment.SharedListingImpl_ResponseAdapter.Uri.obj(true).toJson(writer,
          customScalarAdapters, value.uri)

      writer.name("numberOfTicketsStillForSale")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.numberOfTicketsStillForSale)

      writer.name("seller")
      apollo.fragment.SharedListingImpl_ResponseAdapter.Seller.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.seller)
    }
  }

  object Uri : Adapter<apollo.fragment.SharedListing.ListingUri> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.ListingUri {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The second pass starts again from the object's first field. UriImpl therefore sees every
      // key, whether it came before or after __typename; the first loop kept only __typename.
      val _uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return apollo.fragment.SharedListing.ListingUri(
        __typename = __typename ?: missingField(reader, "__typename"),
        uri = _uri,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.ListingUri,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here. The fragment's fields go straight into the object already holding
      // __typename, so the output stays one flat object, as in the response.
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * isViewer is required once a seller object is present; a null seller is handled by the
   * nullable() wrapper and never reaches this adapter.
   */
  object Seller : Adapter<apollo.fragment.SharedListing.Seller> {
    val RESPONSE_NAMES = listOf<String>(
      "isViewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.Seller {
      var _isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SharedListing.Seller(
        isViewer = _isViewer ?: missingField(reader, "isViewer"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.Seller,
    ) {
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  /**
   * Price holds only sellerPrice, which is required. The buffered wrapper goes on SellerPrice
   * rather than here, because only SellerPrice rewinds.
   */
  object Price : Adapter<apollo.fragment.SharedListing.Price> {
    val RESPONSE_NAMES = listOf<String>(
      "sellerPrice",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.Price {
      var _sellerPrice: apollo.fragment.SharedListing.SellerPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sellerPrice = apollo.fragment.
              SharedListingImpl_ResponseAdapter.SellerPrice.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SharedListing.Price(
        sellerPrice = _sellerPrice ?: missingField(reader, "sellerPrice"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.Price,
    ) {
      writer.name("sellerPrice")
      apollo.fragment.SharedListingImpl_ResponseAdapter.SellerPrice.obj(true).toJson(writer,
          customScalarAdapters, value.sellerPrice)
    }
  }

  object SellerPrice : Adapter<apollo.fragment.SharedListing.SellerPrice> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.SellerPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Money is parsed from the rewound reader, not from a key of its own, so the price object
      // must carry the Money fragment's fields at its own level.
      val _money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.SharedListing.SellerPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = _money,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.SellerPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Event : Adapter<apollo.fragment.SharedListing.Event2> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "id",
      "name",
      "location",
      "imageUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.Event2 {
      var __typename: String? = null
      var id: ID? = null
      var name: String? = null
      var location: apollo.fragment.SharedListing.Location2? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets location be JSON null, but a non-null location must still carry both
          // name and city.
          3 -> location = apollo.
              fragment.SharedListingImpl_ResponseAdapter.Location.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // eventDateInfo is read from the rewound Event object. location and imageUrl may stay null,
      // but __typename, id and name are required.
      val _eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader,
          customScalarAdapters)
      return apollo.fragment.SharedListing.Event2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        location = location,
        imageUrl = imageUrl,
        eventDateInfo = _eventDateInfo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.Event2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("location")
      apollo.fragment.SharedListingImpl_ResponseAdapter.Location.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.location)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      // Like the other fragment writes, this adds EventDateInfo's fields to the event object
      // without a name of its own.
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters,
          value.eventDateInfo)
    }
  }

  object Location : Adapter<apollo.fragment.SharedListing.Location2> {
    val RESPONSE_NAMES = listOf<String>(
      "name",
      "city",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.Location2 {
      var _name: String? = null
      var _city: apollo.fragment.SharedListing.City2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = apollo.fragment.
              SharedListingImpl_ResponseAdapter.City.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SharedListing.Location2(
        name = _name ?: missingField(reader, "name"),
        city = _city ?: missingField(reader, "city"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.Location2,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("city")
      apollo.fragment.SharedListingImpl_ResponseAdapter.City.obj(false).toJson(writer,
          customScalarAdapters, value.city)
    }
  }

  object City : Adapter<apollo.fragment.SharedListing.City2> {
    val RESPONSE_NAMES = listOf<String>(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.City2 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SharedListing.City2(
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.City2,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both id and title are required. id goes through IDAdapters in both directions, the same way
   * Event reads and writes its id.
   */
  object EventType : Adapter<apollo.fragment.SharedListing.EventType2> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SharedListing.EventType2 {
      var _id: ID? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SharedListing.EventType2(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SharedListing.EventType2,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
