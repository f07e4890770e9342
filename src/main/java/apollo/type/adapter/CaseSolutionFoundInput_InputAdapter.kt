package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.CaseSolutionFoundInput
import com.dallaza.android.data.adapters.IDAdapters

object CaseSolutionFoundInput_InputAdapter : Adapter<CaseSolutionFoundInput> {
  /**
   * This is an input-only type, so fromJson always throws and only toJson is used.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseSolutionFoundInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseSolutionFoundInput,
  ) {
    // conversationId has no Optional guard and is written on every call, so it must be set before
    // sending.
    writer.name("conversationId")
    IDAdapters.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
