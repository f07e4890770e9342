/*
 * Serializes a RequestUserRemovalInput for a request: description is written only when explicitly
 * set, reason always, and reading one from JSON throws.
 */
package apollo.type.adapter

import app.graphql.RequestUserRemovalInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

public object RequestUserRemovalInput_InputAdapter : Adapter<RequestUserRemovalInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RequestUserRemovalInput) {
    // An Absent description omits the key; Present(null) writes description: null through
    // NullableStringAdapter.
    if (`value`.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.description)
    }
    // reason is written after the optional field regardless, so the smallest output is the single
    // reason key.
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.reason)
  }

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RequestUserRemovalInput {
    throw IllegalStateException("Input type used in output position")
  }
}
