/*
 * Converts the checkout fragment's JSON into apollo.fragment.Checkout values and back, using one
 * stateless Adapter object per nested selection. Checkout.fromJson walks the top-level keys and
 * passes each nested object to its own adapter. Each such adapter is wrapped with obj() for the
 * object braces, and with list() or nullable() where the field is an array or may be null. Several
 * adapters read only __typename, rewind the reader, and let a shared fragment adapter such as
 * Money, Uri, CheckoutListing, CheckoutEventType or Notice read the same object again, so they
 * need a buffered reader that can rewind. Required fields still null after reading are reported
 * through missingField, and each toJson writes its keys in the same order as its RESPONSE_NAMES.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import apollo.type.adapter.PaymentPlatformName_ResponseAdapter
import app.graphql.PaymentPlatformName
import com.apollographql.apollo.api.IntAdapter
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import java.io.IOException

/**
 * The nested adapters hold no state beyond their constant RESPONSE_NAMES lists, so the same
 * singleton serves every parse and every write.
 */
object CheckoutImpl_ResponseAdapter {
  object Checkout : Adapter<apollo.fragment.Checkout> {
    /**
     * A name's position in this list is the index that the when in fromJson branches on.
     * selectName gives 3 for "totalPrice", for example, so reordering or inserting a name means
     * renumbering every branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "allowDiscountCodes",
      "reservationExpiresInSeconds",
      "screens",
      "totalPrice",
      "totalPriceInPreferredCurrency",
      "sellerPriceNoticeInPreferredCurrency",
      "selectedPaymentMethod",
      "rows",
      "insuranceOptions",
      "payment",
      "discountCode",
      "paymentPlatform",
    )

    /**
     * Starts inside the object: the obj() wrapper at the call site consumes the opening and
     * closing braces. Keys can arrive in any order, so each value is first kept in a nullable
     * local, and the Checkout is built only after the key loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout {
      var _allowDiscountCodes: Boolean? = null
      var _reservationExpiresInSeconds: Int? = null
      var _screens: apollo.fragment.Checkout.Screens? = null
      var _totalPrice: apollo.fragment.Checkout.TotalPrice? = null
      var _totalPriceInPreferredCurrency: apollo.fragment.Checkout.TotalPriceInPreferredCurrency? =
          null
      var _sellerPriceNoticeInPreferredCurrency: String? = null
      var _selectedPaymentMethod: apollo.fragment.Checkout.SelectedPaymentMethod? = null
      var _rows: List<apollo.fragment.Checkout.Row>? = null
      var _insuranceOptions: List<apollo.fragment.Checkout.InsuranceOption>? = null
      var _payment: apollo.fragment.Checkout.Payment? = null
      var _discountCode: apollo.fragment.Checkout.DiscountCode? = null
      var _paymentPlatform: apollo.fragment.Checkout.PaymentPlatform? = null
      // Each pass reads one key. A key sent twice overwrites the earlier value, and any index
      // outside 0 to 11 ends the loop, which is how the end of the object is detected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowDiscountCodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets an explicit JSON null through, so
          // "reservationExpiresInSeconds": null leaves the local null, and the constructor below
          // accepts that.
          1 -> _reservationExpiresInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _screens = `CheckoutImpl_ResponseAdapter$Screens`.obj().fromJson(reader,
              customScalarAdapters)
          // obj(true) hands the nested adapter a buffered reader. An adapter that reads __typename
          // and then calls rewind() depends on this, because an unbuffered reader cannot go back
          // to the start of the object.
          3 -> _totalPrice =
              `CheckoutImpl_ResponseAdapter$TotalPrice`.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _totalPriceInPreferredCurrency =
              `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency`.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> _sellerPriceNoticeInPreferredCurrency = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Among the nested objects, only this field and discountCode carry nullable(). These two
          // may be JSON null; every other object field must be present and non-null.
          6 -> _selectedPaymentMethod =
              `CheckoutImpl_ResponseAdapter$SelectedPaymentMethod`.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // list() expects a JSON array and runs the buffered Row adapter once per element,
          // keeping array order. An empty array gives an empty list, which passes the missingField
          // check below because it is not null.
          7 -> _rows = Row.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Insurance options use an unbuffered obj(), which matches InsuranceOption: it reads its
          // three keys in one pass and never rewinds.
          8 -> _insuranceOptions =
              InsuranceOption.obj().list().fromJson(reader,
              customScalarAdapters)
          9 -> _payment = `CheckoutImpl_ResponseAdapter$Payment`.obj().fromJson(reader,
              customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null becomes Kotlin null before any object is
          // opened, and DiscountCode.fromJson never sees null.
          10 -> _discountCode =
              DiscountCode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _paymentPlatform =
              PaymentPlatform.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields use ?: missingField, which throws and names the key. A response without
      // "rows" therefore fails here instead of producing a Checkout with a null list. The four
      // fields passed through without that fallback are the optional ones, and for them an absent
      // key and an explicit null both end up as null.
      return apollo.fragment.Checkout(
        allowDiscountCodes = _allowDiscountCodes ?:
            missingField(reader, "allowDiscountCodes"),
        reservationExpiresInSeconds = _reservationExpiresInSeconds,
        screens = _screens ?: missingField(reader, "screens"),
        totalPrice = _totalPrice ?: missingField(reader, "totalPrice"),
        totalPriceInPreferredCurrency = _totalPriceInPreferredCurrency ?:
            missingField(reader, "totalPriceInPreferredCurrency"),
        sellerPriceNoticeInPreferredCurrency = _sellerPriceNoticeInPreferredCurrency,
        selectedPaymentMethod = _selectedPaymentMethod,
        rows = _rows ?: missingField(reader, "rows"),
        insuranceOptions = _insuranceOptions ?:
            missingField(reader, "insuranceOptions"),
        payment = _payment ?: missingField(reader, "payment"),
        discountCode = _discountCode,
        paymentPlatform = _paymentPlatform ?: missingField(reader, "paymentPlatform"),
      )
    }

    /**
     * Writes only names and values; the enclosing braces come from the caller's obj() wrapper.
     * Every field is written, including the optional ones, so a null discountCode goes out as
     * "discountCode": null through nullable() rather than being skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout,
    ) {
      writer.name("allowDiscountCodes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowDiscountCodes)
      writer.name("reservationExpiresInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reservationExpiresInSeconds)
      writer.name("screens")
      `CheckoutImpl_ResponseAdapter$Screens`.obj().toJson(writer, customScalarAdapters,
          value.screens)
      writer.name("totalPrice")
      `CheckoutImpl_ResponseAdapter$TotalPrice`.obj(true).toJson(writer, customScalarAdapters,
          value.totalPrice)
      writer.name("totalPriceInPreferredCurrency")
      `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency`.obj(true).toJson(writer,
          customScalarAdapters, value.totalPriceInPreferredCurrency)
      writer.name("sellerPriceNoticeInPreferredCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerPriceNoticeInPreferredCurrency)
      writer.name("selectedPaymentMethod")
      // The wrappers here match the ones used in fromJson, so a value written by this method has
      // the shape that fromJson reads back.
      `CheckoutImpl_ResponseAdapter$SelectedPaymentMethod`.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.selectedPaymentMethod)
      writer.name("rows")
      Row.obj(true).list().toJson(writer, customScalarAdapters,
          value.rows)
      writer.name("insuranceOptions")
      InsuranceOption.obj().list().toJson(writer,
          customScalarAdapters, value.insuranceOptions)
      writer.name("payment")
      `CheckoutImpl_ResponseAdapter$Payment`.obj().toJson(writer, customScalarAdapters, value.payment)
      writer.name("discountCode")
      DiscountCode.obj().nullable().toJson(writer,
          customScalarAdapters, value.discountCode)
      writer.name("paymentPlatform")
      PaymentPlatform.obj(true).toJson(writer, customScalarAdapters,
          value.paymentPlatform)
    }
  }

  object Disclaimer : Adapter<apollo.fragment.Checkout.Disclaimer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "links",
      "text",
    )

    /**
     * Both keys are required, so a disclaimer without "links" or "text" fails through
     * missingField. Links arrive as an array of objects, each read by Link through an unbuffered
     * obj(), since Link reads its keys in one pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.Disclaimer {
      var _links: List<apollo.fragment.Checkout.Link>? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _links = Link.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.Checkout.Disclaimer(
        links = _links ?: missingField(reader, "links"),
        text = _text ?: missingField(reader, "text"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.Disclaimer,
    ) {
      writer.name("links")
      Link.obj().list().toJson(writer, customScalarAdapters,
          value.links)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object DiscountAmount : Adapter<apollo.fragment.Checkout.DiscountAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads one object in two passes. The first loop keeps only __typename. After rewind(), the
     * Money adapter reads the same object from its first key, so for {"__typename": "T", ...} the
     * result pairs "T" with whatever Money parses from those same keys. The rewind works because
     * DiscountCode supplies a buffered reader with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.DiscountAmount {
      var _typename: String? = null
      // Any index other than 0, including the end of the object, ends this first pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read from the start of the object again
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.Checkout.DiscountAmount(
        __typename = _typename ?: missingField(reader, "__typename"),
        money = money,
      )
    }

    /**
     * Writes __typename, then lets Money write its own fields into the same object. The fragment
     * is flattened rather than nested under a key, which mirrors how fromJson read it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.DiscountAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object DiscountAmountInPreferredCurrency :
      Adapter<apollo.fragment.Checkout.DiscountAmountInPreferredCurrency> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Works the same way as DiscountAmount, in two passes with Money read after rewind(). It
     * differs only in the class it builds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.DiscountAmountInPreferredCurrency {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read from the start of the object again
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.Checkout.DiscountAmountInPreferredCurrency(
        __typename = _typename ?: missingField(reader, "__typename"),
        money = money,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.DiscountAmountInPreferredCurrency,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object DiscountCode : Adapter<apollo.fragment.Checkout.DiscountCode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "discountAmount",
      "discountAmountInPreferredCurrency",
    )

    /**
     * Checkout reaches this adapter through nullable(), so this method never gets a JSON null.
     * Once an object is present, code and both amounts are required, so an object holding only
     * "code" fails at discountAmount, the first missing key checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.DiscountCode {
      var _code: String? = null
      var _discountAmount: apollo.fragment.Checkout.DiscountAmount? = null
      var _discountAmountInPreferredCurrency:
          apollo.fragment.Checkout.DiscountAmountInPreferredCurrency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both amount adapters rewind, so both get buffered readers through obj(true).
          1 -> _discountAmount = DiscountAmount.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _discountAmountInPreferredCurrency =
              DiscountAmountInPreferredCurrency.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.Checkout.DiscountCode(
        code = _code ?: missingField(reader, "code"),
        discountAmount = _discountAmount ?: missingField(reader, "discountAmount"),
        discountAmountInPreferredCurrency = _discountAmountInPreferredCurrency ?:
            missingField(reader, "discountAmountInPreferredCurrency"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.DiscountCode,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("discountAmount")
      DiscountAmount.obj(true).toJson(writer, customScalarAdapters,
          value.discountAmount)
      writer.name("discountAmountInPreferredCurrency")
      DiscountAmountInPreferredCurrency.obj(true).toJson(writer,
          customScalarAdapters, value.discountAmountInPreferredCurrency)
    }
  }

  object EventType : Adapter<apollo.fragment.Checkout.EventType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * A two-pass read like DiscountAmount, but the second pass goes to the CheckoutEventType
     * fragment adapter. The caller must supply a buffered reader, or rewind() cannot return to the
     * start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.EventType {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read from the start of the object again
      reader.rewind()
      val checkoutEventType =
          CheckoutEventTypeImpl_ResponseAdapter.CheckoutEventType.fromJson(reader,
          customScalarAdapters)
      return apollo.fragment.Checkout.EventType(
        __typename = _typename ?: missingField(reader, "__typename"),
        checkoutEventType = checkoutEventType,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.EventType,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutEventTypeImpl_ResponseAdapter.CheckoutEventType.toJson(writer, customScalarAdapters,
          value.checkoutEventType)
    }
  }

  public object Listing : Adapter<Checkout.Listing> {
    public val RESPONSE_NAMES = listOf("__typename")

    /**
     * The __typename check runs only after CheckoutListing has read the object. A missing
     * __typename is therefore reported only when the fragment itself parses; an error inside the
     * fragment surfaces first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Listing {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()

      val checkoutListing = CheckoutListingImpl_ResponseAdapter.CheckoutListing.fromJson(reader, customScalarAdapters)
      // missingField does not return normally, so after this block typename is known to be
      // non-null where it is passed to the constructor.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return apollo.fragment.Checkout.Listing(
        __typename = typename,
        checkoutListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Listing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutListingImpl_ResponseAdapter.CheckoutListing.toJson(writer, customScalarAdapters, value.checkoutListing)
    }
  }

  /**
   * Adapter for the insurance row. The JSON key "id" maps to the property id in both
   * directions.
   */
  public object OnCheckoutInsuranceRow : Adapter<Checkout.OnCheckoutInsuranceRow> {
    /**
     * Index order drives the branches in fromJson. For example, "isMandatory" is 3 and
     * "totalPrice" is 6, so the two lists must change together.
     */
    public val RESPONSE_NAMES = listOf(
      "id",
      "quantity",
      "title",
      "isMandatory",
      "totalPriceWithFees",
      "totalPriceWithFeesInPreferredCurrency",
      "totalPrice",
      "totalPriceInPreferredCurrency"
    )

    /**
     * All eight keys are required. The checks after the loop run in list order, so when both
     * "title" and "totalPrice" are absent, the error names title.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.OnCheckoutInsuranceRow {
      var id: ID? = null
      var quantity: Int? = null
      var title: String? = null
      var isMandatory: Boolean? = null
      var totalPriceWithFees: Checkout.TotalPriceWithFees1? = null
      var totalPriceWithFeesInPreferredCurrency: Checkout.TotalPriceWithFeesInPreferredCurrency1?
          = null
      var totalPrice: Checkout.TotalPrice4? = null
      var totalPriceInPreferredCurrency: Checkout.TotalPriceInPreferredCurrency3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IDAdapters converts the JSON value into ID, and toJson uses the same adapter to write
          // it back, so both directions share one conversion.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isMandatory = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Each of the four price objects goes through obj(true), so its nested adapter gets a
          // reader that can rewind.
          4 -> totalPriceWithFees =
              `CheckoutImpl_ResponseAdapter$TotalPriceWithFees1`.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> totalPriceWithFeesInPreferredCurrency =
              TotalPriceWithFeesInPreferredCurrency1.obj(true).fromJson(reader,
              customScalarAdapters)
          6 -> totalPrice = `CheckoutImpl_ResponseAdapter$TotalPrice4`.obj(true).fromJson(reader,
              customScalarAdapters)
          7 -> totalPriceInPreferredCurrency =
              `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency3`.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (quantity == null) {
        missingField(reader, "quantity")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (isMandatory == null) {
        missingField(reader, "isMandatory")
      }
      if (totalPriceWithFees == null) {
        missingField(reader, "totalPriceWithFees")
      }
      if (totalPriceWithFeesInPreferredCurrency == null) {
        missingField(reader, "totalPriceWithFeesInPreferredCurrency")
      }
      if (totalPrice == null) {
        missingField(reader, "totalPrice")
      }
      if (totalPriceInPreferredCurrency == null) {
        missingField(reader, "totalPriceInPreferredCurrency")
      }

      return apollo.fragment.Checkout.OnCheckoutInsuranceRow(
        id = id,
        quantity = quantity,
        title = title,
        isMandatory = isMandatory,
        totalPriceWithFees = totalPriceWithFees,
        totalPriceWithFeesInPreferredCurrency = totalPriceWithFeesInPreferredCurrency,
        totalPrice = totalPrice,
        totalPriceInPreferredCurrency = totalPriceInPreferredCurrency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.OnCheckoutInsuranceRow
    ) {
      // id is written back under the "id" key it was read from.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      // Two calls share this line: the quantity value is written, then the "title" key, whose
      // value the next line writes.
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity); writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isMandatory")
      // The same pattern again: the isMandatory value, then the "totalPriceWithFees" key, whose
      // object follows on the next line.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMandatory); writer.name("totalPriceWithFees")
      `CheckoutImpl_ResponseAdapter$TotalPriceWithFees1`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFees)
      writer.name("totalPriceWithFeesInPreferredCurrency")
      TotalPriceWithFeesInPreferredCurrency1.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFeesInPreferredCurrency)
      writer.name("totalPrice")
      `CheckoutImpl_ResponseAdapter$TotalPrice4`.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("totalPriceInPreferredCurrency")
      `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency3`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInPreferredCurrency)
    }
  }

  public object InsuranceOption : Adapter<Checkout.InsuranceOption> {
    public val RESPONSE_NAMES = listOf("quotedPrice", "quotedPriceInPreferredCurrency",
        "disclaimer")

    /**
     * Each element of Checkout.insuranceOptions is read here. The two quoted prices get buffered
     * readers through obj(true). The disclaimer gets obj(false), which matches Disclaimer, because
     * it reads its keys without rewinding. All three keys are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.InsuranceOption {
      var quotedPrice: Checkout.QuotedPrice? = null
      var quotedPriceInPreferredCurrency: Checkout.QuotedPriceInPreferredCurrency? = null
      var disclaimer: Checkout.Disclaimer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quotedPrice = QuotedPrice.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> quotedPriceInPreferredCurrency =
              QuotedPriceInPreferredCurrency.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> disclaimer = Disclaimer.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (quotedPrice == null) {
        missingField(reader, "quotedPrice")
      }
      if (quotedPriceInPreferredCurrency == null) {
        missingField(reader, "quotedPriceInPreferredCurrency")
      }
      if (disclaimer == null) {
        missingField(reader, "disclaimer")
      }

      return apollo.fragment.Checkout.InsuranceOption(
        quotedPrice = quotedPrice,
        quotedPriceInPreferredCurrency = quotedPriceInPreferredCurrency,
        disclaimer = disclaimer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.InsuranceOption
    ) {
      writer.name("quotedPrice")
      QuotedPrice.obj(true).toJson(writer, customScalarAdapters, value.quotedPrice)
      writer.name("quotedPriceInPreferredCurrency")
      QuotedPriceInPreferredCurrency.obj(true).toJson(writer, customScalarAdapters, value.quotedPriceInPreferredCurrency)
      writer.name("disclaimer")
      Disclaimer.obj(false).toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  internal object GenericPriceInPreferredCurrency : Adapter<Checkout.GenericPriceInPreferredCurrency> {
    public val RESPONSE_NAMES = listOf("__typename")

    /**
     * Follows the same order as Listing: Money is parsed from the rewound object first, and only
     * then does a missing __typename throw through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.GenericPriceInPreferredCurrency {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return apollo.fragment.Checkout.GenericPriceInPreferredCurrency(
        __typename = typename,
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.GenericPriceInPreferredCurrency
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  public object OnAdyenPaymentPlatform : Adapter<Checkout.OnAdyenPaymentPlatform> {
    public val RESPONSE_NAMES = listOf("name")

    /**
     * Reads one required key, "name", as a PaymentPlatformName through
     * PaymentPlatformName_ResponseAdapter. No __typename is read and nothing is rewound, so a
     * buffered reader is not needed here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.OnAdyenPaymentPlatform {
      var name: PaymentPlatformName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = PaymentPlatformName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }

      return apollo.fragment.Checkout.OnAdyenPaymentPlatform(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.OnAdyenPaymentPlatform
    ) {
      writer.name("name")
      PaymentPlatformName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Notice : Adapter<Checkout.Notice> {
    public val RESPONSE_NAMES = listOf("__typename")

    /**
     * A two-pass read with `NoticeImpl_ResponseAdapter$Notice` as the second pass. As in Listing,
     * a missing __typename is detected only after that adapter returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.Notice {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val notice = `NoticeImpl_ResponseAdapter$Notice`.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return apollo.fragment.Checkout.Notice(
            __typename = typename,
            notice
          )
    }

    /**
     * Writes __typename, then lets the Notice adapter write its own fields into the same object,
     * matching the flattened shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Notice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `NoticeImpl_ResponseAdapter$Notice`.toJson(writer, customScalarAdapters, value.notice)
    }
  }

  public object Link : Adapter<Checkout.Link> {
    public val RESPONSE_NAMES = listOf("url", "text", "placeholder")

    /**
     * "url" holds a nested object read by the Url adapter, so the expected shape is {"url":
     * {"url": "..."}, "text": "...", "placeholder": "..."}. Each of the three keys is required,
     * and the checks run in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Link {
      var url: Checkout.Url? = null
      var text: String? = null
      var placeholder: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough here because Url reads its single key in one pass and never
          // rewinds.
          0 -> url = Url.obj(false).fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (text == null) {
        missingField(reader, "text")
      }
      if (placeholder == null) {
        missingField(reader, "placeholder")
      }

      return apollo.fragment.Checkout.Link(
        url = url,
        text = text,
        placeholder = placeholder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Link
    ) {
      writer.name("url")
      Url.obj(false).toJson(writer, customScalarAdapters, value.url)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("placeholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    }
  }

  object TotalPriceWithFeesInPreferredCurrency1 : Adapter<Checkout.TotalPriceWithFeesInPreferredCurrency1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Used inside OnCheckoutInsuranceRow through obj(true), which makes the rewind below possible.
     * The labeled break leaves the while loop, not just the when, as soon as selectName returns
     * anything but 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.TotalPriceWithFeesInPreferredCurrency1 {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Money fragment is read from the same object again
      reader.rewind()
      val moneyRtn = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.Checkout.TotalPriceWithFeesInPreferredCurrency1(
        __typename = typename ?: missingField(reader, "__typename"),
        money = moneyRtn
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.TotalPriceWithFeesInPreferredCurrency1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Uri : Adapter<Checkout.Uri> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * A two-pass read into the Uri fragment adapter. Like the other two-pass adapters, it needs a
     * rewindable reader from its caller for the rewind() below to work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.Uri {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Uri fragment is read from the same object again
      reader.rewind()
      val uriRtn = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return apollo.fragment.Checkout.Uri(
        __typename = typename ?: missingField(reader, "__typename"),
        uri = uriRtn
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Uri
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object Url : Adapter<Checkout.Url> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads the inner object of a Link's "url". The string inside it is required, so a link
     * carrying "url": {} fails through missingField with the key "url".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.Url {
      var url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.Checkout.Url(
        url = url ?: missingField(reader, "url")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Url
    ) {
      // Writes the single key inside the braces that the caller's obj() wrapper opens, so the
      // value serializes to the same nested shape that fromJson reads.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
