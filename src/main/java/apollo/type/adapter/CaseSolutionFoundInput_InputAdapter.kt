/*
 * Writes a case-solution-found input as a single conversationId field through IDAdapter. fromJson
 * never returns, since it throws the AdapterExceptions.inputOnlyError result, so the type can only
 * go out in requests.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapter
import json.JsonWriter
import types.CaseSolutionFoundInput

object CaseSolutionFoundInput_InputAdapter : Adapter<CaseSolutionFoundInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseSolutionFoundInput = throw AdapterExceptions.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseSolutionFoundInput,
  ) {
    // conversationId has no Optional wrapper and is written on every call.
    writer.name("conversationId")
    IDAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
