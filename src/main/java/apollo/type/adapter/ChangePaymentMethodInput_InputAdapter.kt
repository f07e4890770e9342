/*
 * Writes a ChangePaymentMethodInput as request variables: an optional fields list, then the
 * required paymentMethod. fields is written only when Present, and both the list and its elements
 * may be null. paymentMethod is written through PaymentMethodName_ResponseAdapter's toJson.
 * fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangePaymentMethodInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ChangePaymentMethodInput_InputAdapter : Adapter<ChangePaymentMethodInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePaymentMethodInput,
  ) {
    if (value.fields is Optional.Present) {
      writer.name("fields")
      // The adapters apply from the outside in: present() unwraps the Optional, nullable() allows
      // a null list, list() writes a JSON array, nullable() allows null elements, and obj(false)
      // writes each element as an object; for example, Present(listOf(a, null)) gives "fields":
      // [{...}, null].
      PaymentMethodFieldInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.fields)
    }
    writer.name("paymentMethod")
    // paymentMethod goes through the enum adapter's toJson.
    PaymentMethodName_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePaymentMethodInput = throw IllegalStateException("Input type used in output position")
}
