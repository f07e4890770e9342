package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Each toJson writes bare fields with no beginObject, so the caller must have opened the enclosing
 * object.
 */
object CheckoutImpl_ResponseAdapter {
  object TotalPriceWithFeesInPreferredCurrency1 : Adapter<Checkout.TotalPriceWithFeesInPreferredCurrency1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.TotalPriceWithFeesInPreferredCurrency1 {
      var typename: String? = null
      // The loop ends at the first name other than "__typename", so __typename is captured only if
      // it precedes the other fields; otherwise missingField is reached.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Money fragment is read from the same object again
      reader.rewind()
      // After the rewind, the Money adapter reads this same object from its start.
      val moneyRtn = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return Checkout.TotalPriceWithFeesInPreferredCurrency1(
        typename = typename ?: missingField(reader, "__typename"),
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
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Money fields follow __typename in the same object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Uri : Adapter<Checkout.Uri2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.Uri2 {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The Uri fragment is read from the same object again
      reader.rewind()
      // Same two passes as the price adapter: __typename first, then the Uri fragment over the
      // whole object.
      val uriRtn = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return Checkout.Uri2(
        typename = typename ?: missingField(reader, "__typename"),
        uri = uriRtn
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Uri2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object Url : Adapter<Checkout.Url> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Checkout.Url {
      var url: String? = null
      // The loop ends at the first other name, so a url after any other field is reported missing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Checkout.Url(
        url = url ?: missingField(reader, "url")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Checkout.Url
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
