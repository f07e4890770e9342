/*
 * Writes a RemoveDiscountCodeInput as one discountCode string field inside an object that the
 * caller opens and closes. Reading it back always throws.
 */
package apollo.type.adapter

import app.graphql.RemoveDiscountCodeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

public object RemoveDiscountCodeInput_InputAdapter : Adapter<RemoveDiscountCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveDiscountCodeInput {
    // Parsing this input type is refused, because it only travels from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveDiscountCodeInput
  ) {
    // The code is sent as a plain string, with no trimming or other check.
    writer.name("discountCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.discountCode)
  }
}
