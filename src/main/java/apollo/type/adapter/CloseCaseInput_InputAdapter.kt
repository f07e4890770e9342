/*
 * Writes a CloseCaseInput, whose only field is the required caseId, and throws if asked to read
 * one.
 */
package apollo.type.adapter

import app.graphql.CloseCaseInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object CloseCaseInput_InputAdapter : Adapter<CloseCaseInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CloseCaseInput
  ) {
    // caseId is required and serialized through IDAdapters, so it uses that adapter's ID encoding.
    writer.name("caseId")
    IDAdapters.toJson(writer, customScalarAdapters, value.caseId)
  }

  /**
   * fromJson is an expression body that throws IllegalStateException, so any attempt to parse this
   * input type from a response fails immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
