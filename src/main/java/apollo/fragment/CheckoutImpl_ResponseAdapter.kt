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

/**
 * These adapters read and write only the fields inside a JSON object, and the obj() wrapper opens
 * and closes the object around them. A direct call to fromJson or toJson needs the reader or
 * writer to be inside an object already.
 */
object CheckoutImpl_ResponseAdapter {
  object Checkout : Adapter<apollo.fragment.Checkout> {
    /**
     * Each name's position is the index selectName returns and the when branch that handles it.
     * Reordering this list without renumbering the branches puts values into the wrong fields; for
     * example, index 7 must stay "rows".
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
     * Every field starts as null. After the object is read, required fields that are still null
     * fail through Assertions.missingField. The fields reservationExpiresInSeconds,
     * sellerPriceNoticeInPreferredCurrency, selectedPaymentMethod and discountCode stay null when
     * absent.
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
      while (true) {
        // Any result outside 0..11 leaves the loop. If a name appears twice, its last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowDiscountCodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reservationExpiresInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _screens = Screens.obj().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object before its adapter reads it, which any adapter
          // that rewinds needs. Plain obj() streams the object without buffering.
          3 -> _totalPrice =
              TotalPrice.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _totalPriceInPreferredCurrency =
              TotalPriceInPreferredCurrency.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> _sellerPriceNoticeInPreferredCurrency = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() wraps the object adapter so that a JSON null becomes null instead of being
          // read as an object.
          6 -> _selectedPaymentMethod =
              SelectedPaymentMethod.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Each list element is buffered separately. An empty array gives an empty list, which
          // passes the missingField check.
          7 -> _rows = Row.obj(true).list().fromJson(reader,
              customScalarAdapters)
          8 -> _insuranceOptions =
              InsuranceOption.obj().list().fromJson(reader,
              customScalarAdapters)
          9 -> _payment = Payment.obj().fromJson(reader,
              customScalarAdapters)
          10 -> _discountCode =
              DiscountCode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _paymentPlatform =
              PaymentPlatform.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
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
     * Fields are written in RESPONSE_NAMES order, nullable ones included. An absent value
     * therefore goes out as an explicit null instead of being left out.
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
      Screens.obj().toJson(writer, customScalarAdapters,
          value.screens)
      writer.name("totalPrice")
      TotalPrice.obj(true).toJson(writer, customScalarAdapters,
          value.totalPrice)
      writer.name("totalPriceInPreferredCurrency")
      TotalPriceInPreferredCurrency.obj(true).toJson(writer,
          customScalarAdapters, value.totalPriceInPreferredCurrency)
      writer.name("sellerPriceNoticeInPreferredCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerPriceNoticeInPreferredCurrency)
      writer.name("selectedPaymentMethod")
      SelectedPaymentMethod.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.selectedPaymentMethod)
      writer.name("rows")
      Row.obj(true).list().toJson(writer, customScalarAdapters,
          value.rows)
      writer.name("insuranceOptions")
      InsuranceOption.obj().list().toJson(writer,
          customScalarAdapters, value.insuranceOptions)
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.DiscountAmount {
      var _typename: String? = null
      // The loop ends on the first result other than 0. The rewind below then puts the reader back
      // at the start of this object, so Money sees every field, __typename included.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read from the start of the object again
      reader.rewind()
      // Money reads from this same object, so its fields sit beside __typename rather than in a
      // nested object.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.Checkout.DiscountAmount(
        __typename = _typename ?: missingField(reader, "__typename"),
        money = money,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Checkout.DiscountAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Money.toJson is called without obj(), so its fields go into the object already open for
      // __typename. Wrapping it would nest a second object, which fromJson above would not read
      // back.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object DiscountAmountInPreferredCurrency :
      Adapter<apollo.fragment.Checkout.DiscountAmountInPreferredCurrency> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.DiscountCode {
      var _code: String? = null
      var _discountAmount: apollo.fragment.Checkout.DiscountAmount? = null
      var _discountAmountInPreferredCurrency:
          apollo.fragment.Checkout.DiscountAmountInPreferredCurrency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here because DiscountAmount.fromJson calls reader.rewind(), which
          // works only on a buffered object. The next branch has the same requirement.
          1 -> _discountAmount = DiscountAmount.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _discountAmountInPreferredCurrency =
              DiscountAmountInPreferredCurrency.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a discount code object missing any of them fails. This
      // holds even though discountCode itself may be null in Checkout.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Checkout.EventType {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read from the start of the object again
      reader.rewind()
      // This follows the same pattern as DiscountAmount: it reads __typename, then
      // CheckoutEventType reads the rewound object. The caller must therefore supply a buffered
      // reader.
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
}
