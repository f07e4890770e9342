/*
 * Converts the CheckoutListing fragment between Apollo JSON and its Kotlin model, with one adapter
 * object per nested selection. The CheckoutListing adapter reads a listing key by key and hands
 * each nested object to the Seller, Price, DateRange or OrganizerResale adapter. Price passes each
 * of its two amounts to SellerPrice or OriginalPriceInPreferredCurrency. Those two read
 * __typename, rewind the reader and let MoneyImpl_ResponseAdapter.Money parse the same object
 * again, which is why Price wraps them in a buffered obj adapter. Each fromJson fails through
 * missingField when a required field is absent, and each toJson writes fields in its
 * RESPONSE_NAMES order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object CheckoutListingImpl_ResponseAdapter {
  object CheckoutListing : Adapter<apollo.fragment.CheckoutListing> {
    /**
     * Builds a listing from the current JSON object. Every field starts as null and each known key
     * fills one. After the loop, id, price and hasTicketTransfer must be present, while
     * description, seller, dateRange and organizerResale may stay null. For example, an object
     * with only id, price and "hasTicketTransfer": true yields a listing whose four optional
     * fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing {
      var _id: ID? = null
      var description: String? = null
      var seller: apollo.fragment.CheckoutListing.Seller? = null
      var price: apollo.fragment.CheckoutListing.Price? = null
      var dateRange: apollo.fragment.CheckoutListing.DateRange? = null
      var hasTicketTransfer: Boolean? = null
      var organizerResale: apollo.fragment.CheckoutListing.OrganizerResale? = null
      loop@ while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so 3 means "price". Any other result
        // from selectName ends the loop. Reordering the list therefore requires renumbering these
        // branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before the Seller adapter runs.
          // obj(false) reads the object without buffering, because Seller never rewinds.
          2 -> seller = Seller.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // price has no nullable() wrapper, so a JSON null here is handed to the object adapter
          // instead of becoming a null field.
          3 -> price = Price.obj(false).fromJson(reader, customScalarAdapters)
          4 -> dateRange = DateRange.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> hasTicketTransfer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> organizerResale = OrganizerResale.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A key that never appeared leaves its variable null. missingField reports the field by
      // name, and the throw guarantees that the constructor below never receives null for a
      // required field.
      if (_id == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }

      if (price == null) {
        missingField(reader, "price")
        throw NullPointerException()
      }

      if (hasTicketTransfer == null) {
        missingField(reader, "hasTicketTransfer")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing(
        id = _id,
        description = description,
        seller = seller,
        price = price,
        dateRange = dateRange,
        hasTicketTransfer = hasTicketTransfer,
        organizerResale = organizerResale
      )
    }

    /**
     * Writes every field, nulls included, under its JSON name and in the same order as
     * RESPONSE_NAMES. Beginning and ending the enclosing object are left to the caller, such as an
     * obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("seller")
      Seller.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.seller)
      writer.name("price")
      Price.obj(false).toJson(writer, customScalarAdapters, value.price)
      writer.name("dateRange")
      DateRange.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.dateRange)
      writer.name("hasTicketTransfer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTicketTransfer)
      writer.name("organizerResale")
      OrganizerResale.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.organizerResale)
    }

    /**
     * Lookup table for selectName. Its indices are the branch numbers in fromJson, so its order
     * and those branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "description",
      "seller",
      "price",
      "dateRange",
      "hasTicketTransfer",
      "organizerResale"
    )
  }

  /**
   * The seller may be null in the listing, but once a seller object is present, both name and
   * avatarUrl are required. A seller missing either key fails the whole listing parse.
   */
  object Seller : Adapter<apollo.fragment.CheckoutListing.Seller> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.Seller {
      var name: String? = null
      var avatarUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks run in declaration order, so when both keys are missing, the error names "name".
      if (name == null) {
        missingField(reader, "name")
        throw NullPointerException()
      }

      if (avatarUrl == null) {
        missingField(reader, "avatarUrl")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.Seller(
        name = name,
        avatarUrl = avatarUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.Seller,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "avatarUrl"
    )
  }

  /**
   * Reads the two amounts of a price. Both are required, and the price itself is required in the
   * listing.
   */
  object Price : Adapter<apollo.fragment.CheckoutListing.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.Price {
      var sellerPrice: apollo.fragment.CheckoutListing.SellerPrice? = null
      var originalPriceInPreferredCurrency:
          apollo.fragment.CheckoutListing.OriginalPriceInPreferredCurrency? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole amount object so that SellerPrice can rewind it and read
          // it a second time through the Money adapter. The rewind depends on this buffered copy.
          0 -> sellerPrice = SellerPrice.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> originalPriceInPreferredCurrency =
              OriginalPriceInPreferredCurrency.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing either amount fails the price, and with it the listing that contains it.
      if (sellerPrice == null) {
        missingField(reader, "sellerPrice")
        throw NullPointerException()
      }

      if (originalPriceInPreferredCurrency == null) {
        missingField(reader, "originalPriceInPreferredCurrency")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.Price(
        sellerPrice = sellerPrice,
        originalPriceInPreferredCurrency = originalPriceInPreferredCurrency
      )
    }

    /**
     * Uses the same buffered wrappers as fromJson, so each amount is written as its own object
     * under its key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.Price,
    ) {
      writer.name("sellerPrice")
      SellerPrice.obj(true).toJson(writer, customScalarAdapters, value.sellerPrice)
      writer.name("originalPriceInPreferredCurrency")
      OriginalPriceInPreferredCurrency.obj(true).toJson(writer, customScalarAdapters,
          value.originalPriceInPreferredCurrency)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "sellerPrice",
      "originalPriceInPreferredCurrency"
    )
  }

  /**
   * Reads a date range in which startDate is required and endDate is optional.
   */
  object DateRange : Adapter<apollo.fragment.CheckoutListing.DateRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.DateRange {
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null endDate into null instead of passing it to the date-time
          // parser.
          1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only startDate is checked, so an absent endDate simply leaves the field null.
      if (startDate == null) {
        missingField(reader, "startDate")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.DateRange(
        startDate = startDate,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.DateRange,
    ) {
      writer.name("startDate")
      // startDate is written with the plain adapter because the model guarantees a value. endDate
      // goes through nullable() so that a null is written as JSON null.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "endDate"
    )
  }

  /**
   * Follows the same pattern as Seller: the resale block may be absent from the listing, but when
   * present it needs both name and termsAndConditionsUrl.
   */
  object OrganizerResale : Adapter<apollo.fragment.CheckoutListing.OrganizerResale> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.OrganizerResale {
      var name: String? = null
      var termsAndConditionsUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> termsAndConditionsUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (name == null) {
        missingField(reader, "name")
        throw NullPointerException()
      }

      if (termsAndConditionsUrl == null) {
        missingField(reader, "termsAndConditionsUrl")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.OrganizerResale(
        name = name,
        termsAndConditionsUrl = termsAndConditionsUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.OrganizerResale,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("termsAndConditionsUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "termsAndConditionsUrl"
    )
  }

  /**
   * Takes __typename from its own key and everything else from the Money fragment, which parses
   * the same object separately.
   */
  object SellerPrice : Adapter<apollo.fragment.CheckoutListing.SellerPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.SellerPrice {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename appears in RESPONSE_NAMES, so this pass collects nothing but that
          // value.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Money fragment reads the same object again from the start.
      reader.rewind()
      // The Money adapter starts from the rewound object, so it sees every key of the amount
      // again, including __typename.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // This check runs only after Money has parsed. If both are faulty, the Money failure
      // surfaces first.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.SellerPrice(
        __typename = __typename,
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.SellerPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Money's fields go into the same JSON object right after __typename, with no key of their
      // own. This mirrors fromJson, which reads both from one object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Parses and writes exactly as SellerPrice does, differing only in the model type it builds. It
   * relies in the same way on the buffered reader that Price supplies.
   */
  object OriginalPriceInPreferredCurrency :
      Adapter<apollo.fragment.CheckoutListing.OriginalPriceInPreferredCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutListing.OriginalPriceInPreferredCurrency {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Money fragment reads the same object again from the start.
      reader.rewind()
      // Reads the rewound object a second time, as in SellerPrice.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }

      return apollo.fragment.CheckoutListing.OriginalPriceInPreferredCurrency(
        __typename = __typename,
        money = money
      )
    }

    /**
     * Writes __typename first, then lets Money add its own fields to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutListing.OriginalPriceInPreferredCurrency,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
