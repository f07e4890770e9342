/*
 * Writes a CaseRequestAssistanceInput as one required field, conversationId, using IDAdapters. The
 * caller supplies the enclosing object. Calling fromJson always throws.
 */
package apollo.type.adapter

import app.graphql.CaseRequestAssistanceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object CaseRequestAssistanceInput_InputAdapter : Adapter<CaseRequestAssistanceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseRequestAssistanceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseRequestAssistanceInput
  ) {
    // The field is not Optional, so the key and its id are emitted on every call.
    writer.name("conversationId")
    IDAdapters.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
