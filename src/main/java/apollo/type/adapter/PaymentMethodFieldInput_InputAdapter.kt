/*
 * Emits a PaymentMethodFieldInput as name and value string pairs inside an object the caller has
 * opened. Parsing is not supported.
 */
package apollo.type.adapter

import app.graphql.PaymentMethodFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object PaymentMethodFieldInput_InputAdapter : Adapter<PaymentMethodFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFieldInput {
    // This always throws, so the input type can only be written and never read back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFieldInput) {
    // Both fields go through StringAdapter in a fixed order, name first and then value, each as a
    // JSON string.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
