/*
 * Writes a TurnstileInput as an input object with domain and token keys, each through the nullable
 * string adapter. Parsing one from a response is unsupported and throws.
 */
package apollo.type.adapter

import app.graphql.TurnstileInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

public object TurnstileInput_InputAdapter : Adapter<TurnstileInput> {
  /**
   * Any attempt to read this type fails at once with the __TY__ message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TurnstileInput = throw IllegalStateException(__TY__)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TurnstileInput,
  ) {
    // Both keys are always emitted in this order, so the object never leaves out domain or token.
    writer.name("domain")
    NullableStringAdapter.toJson(writer, customScalarAdapters, null)

    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, null)
  }

  private const val __TY__: String = "Input type used in output position"
}
