/*
 * Converts a Checkout.SelectedPaymentMethod to and from JSON: it holds the object's __typename
 * plus the fields that PaymentMethodImpl_ResponseAdapter$PaymentMethod reads from the same JSON
 * object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$SelectedPaymentMethod` : Adapter<Checkout.SelectedPaymentMethod>
    {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.SelectedPaymentMethod {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    // The rewind must come first, because the loop above has already moved past the object's names
    // and this adapter has to see them again. Rewinding relies on the object having been buffered,
    // as obj(true) does.
    val paymentMethod = `PaymentMethodImpl_ResponseAdapter$PaymentMethod`.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the second read, so a missing name is reported once
    // both passes are done.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return Checkout.SelectedPaymentMethod(
        __typename = typename,
        paymentMethod = paymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.SelectedPaymentMethod
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the adapter adds its fields to the object that is
    // already open instead of nesting a new one.
    `PaymentMethodImpl_ResponseAdapter$PaymentMethod`.toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
