/*
 * Writes the checkout-payment cancellation input, which carries only a hash string, into an open
 * JSON object. Decoding is refused with an IllegalStateException.
 */
package apollo.type.adapter

import app.graphql.CancelCheckoutPaymentInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object CancelCheckoutPaymentInput_InputAdapter : Adapter<CancelCheckoutPaymentInput> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelCheckoutPaymentInput
  ) {
    writer.name("hash")
    // StringAdapter takes a non-null String, so the hash key is always present in the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCheckoutPaymentInput {
    error("Input type used in output position")
  }
}
