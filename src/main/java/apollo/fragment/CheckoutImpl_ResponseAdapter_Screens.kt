/*
 * Converts a Checkout.Screens object to and from JSON. It holds three nested objects, overview,
 * paymentMethod and summary, and each goes to its own adapter wrapped by obj(false), which opens
 * and closes the nested JSON object around the inner read or write without buffering it first.
 * fromJson accepts the three names in any order and fails if one is absent, while toJson always
 * writes all three in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$Screens` : Adapter<Checkout.Screens> {
  /**
   * Each name's position in this list is the number its when branch in fromJson matches, so the
   * list and the branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("overview", "paymentMethod", "summary")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Screens {
    var overview: Checkout.Overview? = null
    var paymentMethod: Checkout.PaymentMethod? = null
    var summary: Checkout.Summary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> overview = `CheckoutImpl_ResponseAdapter$Overview`.obj(false)
        .fromJson(reader, customScalarAdapters)
        1 -> paymentMethod = `CheckoutImpl_ResponseAdapter$PaymentMethod`.obj(
        false).fromJson(reader, customScalarAdapters)
        2 -> summary = `CheckoutImpl_ResponseAdapter$Summary`.obj(false)
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response lacking any of the three objects never yields a Screens,
    // and the values passed to the constructor below are known to be present.
    if (overview == null) {
      missingField(reader, "overview")
    }
    if (paymentMethod == null) {
      missingField(reader, "paymentMethod")
    }
    if (summary == null) {
      missingField(reader, "summary")
    }
    return Checkout.Screens(
        overview = overview,
        paymentMethod = paymentMethod,
        summary = summary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.Screens
  ) {
    writer.name("overview")
    `CheckoutImpl_ResponseAdapter$Overview`.obj(false).toJson(writer, customScalarAdapters,
        value.overview)
    writer.name("paymentMethod")
    `CheckoutImpl_ResponseAdapter$PaymentMethod`.obj(false).toJson(writer,
        customScalarAdapters, value.paymentMethod)
    writer.name("summary")
    `CheckoutImpl_ResponseAdapter$Summary`.obj(false).toJson(writer, customScalarAdapters,
        value.summary)
  }
}
