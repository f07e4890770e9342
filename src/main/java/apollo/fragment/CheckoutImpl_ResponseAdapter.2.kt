package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.PaymentPlatformName
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import apollo.type.adapter.PaymentPlatformName_ResponseAdapter
import optionalwriters.OptionalFieldWriter
import fieldwriters.FieldWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Each adapter reads or writes the fields of one object. toJson never opens or closes that object,
 * so the caller must wrap every call in beginObject/endObject.
 */
public object CheckoutImpl_ResponseAdapter {
  public object Listing : Adapter<Checkout.Listing> {
    public val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Listing {
      var typename: String? = null
      while (true) {
        // selectName returns the position of the key in RESPONSE_NAMES, so the list order must
        // match the branch numbers. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter reads all of its
      // own fields. Without it, the fragment would miss __typename and any field that came before
      // it.
      reader.rewind()

      // The fragment is parsed before __typename is checked, so a missing __typename is only
      // reported after the fragment read succeeds.
      val checkoutListing = CheckoutListingImpl_ResponseAdapter.CheckoutListing.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return Checkout.Listing(
        typename = typename,
        checkoutListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Listing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields into the same object, right after __typename, not as a
      // nested object.
      CheckoutListingImpl_ResponseAdapter.CheckoutListing.toJson(writer, customScalarAdapters, value.checkoutListing)
    }
  }

  /**
   * Adapter for the insurance row. The JSON key "id" maps to the property rowId in both
   * directions.
   */
  public object OnCheckoutInsuranceRow : Adapter<Checkout.OnCheckoutInsuranceRow> {
    /**
     * Indexes 0–7 match the branches below. For example, "title" is 2 and "totalPrice" is 6.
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
      // Keys can arrive in any order, so every field is collected first and checked for presence
      // only after the object ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isMandatory = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object before its adapter reads it, which lets an adapter
          // that rewinds read it again.
          4 -> totalPriceWithFees =
              TotalPriceWithFees1.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> totalPriceWithFeesInPreferredCurrency =
              TotalPriceWithFeesInPreferredCurrency1.obj(true).fromJson(reader,
              customScalarAdapters)
          6 -> totalPrice = TotalPrice4.obj(true).fromJson(reader,
              customScalarAdapters)
          7 -> totalPriceInPreferredCurrency =
              TotalPriceInPreferredCurrency3.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked separately, so the reported name is the first one found
      // missing, in list order.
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

      return Checkout.OnCheckoutInsuranceRow(
        rowId = id,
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
      // rowId is written back under the "id" key it was read from.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.rowId)
      writer.name("quantity")
      FieldWriter.write(value.quantity, IntAdapter, writer,
          customScalarAdapters, "title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isMandatory")
      OptionalFieldWriter.write(value.isMandatory, BooleanAdapter, writer,
          customScalarAdapters, "totalPriceWithFees")
      TotalPriceWithFees1.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFees)
      writer.name("totalPriceWithFeesInPreferredCurrency")
      TotalPriceWithFeesInPreferredCurrency1.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFeesInPreferredCurrency)
      writer.name("totalPrice")
      TotalPrice4.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("totalPriceInPreferredCurrency")
      TotalPriceInPreferredCurrency3.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInPreferredCurrency)
    }
  }

  /**
   * The two quoted prices are read buffered. The disclaimer is read with obj(false), which streams
   * it directly.
   */
  public object InsuranceOption : Adapter<Checkout.InsuranceOption> {
    public val RESPONSE_NAMES = listOf("quotedPrice", "quotedPriceInPreferredCurrency",
        "disclaimer")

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
          // obj(false) streams the disclaimer without buffering, so its adapter cannot rewind over
          // it.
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

      return Checkout.InsuranceOption(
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
      // Fields are written in RESPONSE_NAMES order. The nested adapters use the same buffered flag
      // as on read.
      writer.name("quotedPrice")
      QuotedPrice.obj(true).toJson(writer, customScalarAdapters, value.quotedPrice)
      writer.name("quotedPriceInPreferredCurrency")
      QuotedPriceInPreferredCurrency.obj(true).toJson(writer, customScalarAdapters, value.quotedPriceInPreferredCurrency)
      writer.name("disclaimer")
      Disclaimer.obj(false).toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * Same __typename-then-rewind pattern as Listing, but the fragment here is Money.
   */
  internal object GenericPriceInPreferredCurrency : Adapter<Checkout.GenericPriceInPreferredCurrency> {
    public val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.GenericPriceInPreferredCurrency {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets MoneyImpl_ResponseAdapter read the whole object, including fields that came
      // before __typename.
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return Checkout.GenericPriceInPreferredCurrency(
        typename = typename,
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.GenericPriceInPreferredCurrency
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Money fields are written flat into the current object, after __typename.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Only "name" is selected. Keys not in RESPONSE_NAMES are never assigned here.
   */
  public object OnAdyenPaymentPlatform : Adapter<Checkout.OnAdyenPaymentPlatform> {
    public val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.OnAdyenPaymentPlatform {
      var name: PaymentPlatformName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter turns the JSON string into a PaymentPlatformName and writes it back
          // the same way.
          0 -> name = PaymentPlatformName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }

      return Checkout.OnAdyenPaymentPlatform(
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

  /**
   * Reads into NoticeHolder, which keeps the raw __typename next to the parsed notice fragment.
   */
  public object Notice : Adapter<Checkout.NoticeHolder> {
    public val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.NoticeHolder {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the notice fragment would begin after __typename and miss the fields
      // before it.
      reader.rewind()
      val notice = NoticeImpl_ResponseAdapter.Notice.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }

      // The notice is passed by position, so it must stay the second constructor parameter.
      return Checkout.NoticeHolder(
            typename = typename,
            notice
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.NoticeHolder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      NoticeImpl_ResponseAdapter.Notice.toJson(writer, customScalarAdapters, value.notice)
    }
  }

  /**
   * All three link fields are required. url is a nested object, while text and placeholder are
   * plain strings.
   */
  public object Link : Adapter<Checkout.Link> {
    public val RESPONSE_NAMES = listOf("url", "text", "placeholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Link {
      var url: Checkout.Url? = null
      var text: String? = null
      var placeholder: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is streamed with obj(false), so Url's adapter must read it in a single pass.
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

      return Checkout.Link(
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
}
