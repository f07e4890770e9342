/*
 * Writes a CaseSolvedInput as two required fields, in order: id through IDAdapters, then message
 * through StringAdapter. Only the name/value pairs are emitted, and reading throws.
 */
package apollo.type.adapter

import app.graphql.CaseSolvedInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

public object CaseSolvedInput_InputAdapter : Adapter<CaseSolvedInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseSolvedInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseSolvedInput
  ) {
    // Neither field is Optional, so both keys are always written, even when the message is an
    // empty string.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
