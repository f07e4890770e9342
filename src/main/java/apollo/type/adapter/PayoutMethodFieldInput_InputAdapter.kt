/*
 * Writes a PayoutMethodFieldInput as two string pairs, name followed by value. Reading one from
 * JSON always fails.
 */
package apollo.type.adapter

import app.graphql.PayoutMethodFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object PayoutMethodFieldInput_InputAdapter : Adapter<PayoutMethodFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodFieldInput {
    // Any attempt to deserialize this input type throws immediately, regardless of what the reader
    // contains.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodFieldInput) {
    // No object brackets are written here, so the caller owns opening and closing the surrounding
    // object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
