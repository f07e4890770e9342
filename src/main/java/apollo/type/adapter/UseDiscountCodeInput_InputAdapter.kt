/*
 * Writes a UseDiscountCodeInput as request JSON holding the required discountCode string; like the
 * other input adapters here, it cannot parse the type back.
 */
package apollo.type.adapter

import app.graphql.UseDiscountCodeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object UseDiscountCodeInput_InputAdapter : Adapter<UseDiscountCodeInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseDiscountCodeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseDiscountCodeInput) {
    writer.name("discountCode")
    // StringAdapter takes a non-null String and there is no Optional check, so the discountCode
    // key is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.discountCode)
  }
}
