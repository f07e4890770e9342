/*
 * Converts a payment platform object between JSON and Checkout.PaymentPlatform, using __typename
 * to decide which type-specific adapters apply. fromJson first scans the object for __typename.
 * For each type that matches, it rewinds the reader and lets that type's adapter read the same
 * object again from its start. toJson writes __typename and then the fields of whichever
 * type-specific values are present, into an object the caller has already opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object PaymentPlatform : Adapter<Checkout.PaymentPlatform> {
  /**
   * Only __typename is read in the first pass; all other fields are left to the type-specific
   * adapters.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.PaymentPlatform {
    var __typename: String? = null
    var onAdyenPaymentPlatform:
        Checkout.OnAdyenPaymentPlatform? = null
    var onStripePaymentPlatform:
        Checkout.OnStripePaymentPlatform? = null
    // The loop ends on any selectName result other than 0, such as reaching the end of the object.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // For example, __typename "StripePaymentPlatform" fails this check and passes the next one, so
    // onAdyenPaymentPlatform stays null.
    if (possibleTypes("AdyenPaymentPlatform").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // The first pass has already moved past the fields, so the reader must be able to replay the
      // object for the type adapter to read it.
      reader.rewind()
      onAdyenPaymentPlatform =
          CheckoutImpl_ResponseAdapter.OnAdyenPaymentPlatform.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("StripePaymentPlatform").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onStripePaymentPlatform =
          `CheckoutImpl_ResponseAdapter$OnStripePaymentPlatform`.fromJson(reader, customScalarAdapters)
    }
    return Checkout.PaymentPlatform(
      __typename = __typename,
      onAdyenPaymentPlatform = onAdyenPaymentPlatform,
      onStripePaymentPlatform = onStripePaymentPlatform
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.PaymentPlatform,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // An absent type-specific value writes nothing.
    value.onAdyenPaymentPlatform?.let{
      CheckoutImpl_ResponseAdapter.OnAdyenPaymentPlatform.toJson(writer, customScalarAdapters,
          it)
    }
    value.onStripePaymentPlatform?.let{
      `CheckoutImpl_ResponseAdapter$OnStripePaymentPlatform`.toJson(writer, customScalarAdapters,
          it)
    }
  }
}
