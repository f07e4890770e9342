/*
 * Serializes a ReportSellerCaseInput for a request as one required caseId field written into the
 * caller's open JSON object.
 */
package apollo.type.adapter

import app.graphql.ReportSellerCaseInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Sends only caseId, through the shared IDAdapters, so that adapter's ID encoding applies here
 * too.
 */
public object ReportSellerCaseInput_InputAdapter : Adapter<ReportSellerCaseInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReportSellerCaseInput {
    // Deserializing is unsupported; any attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ReportSellerCaseInput) {
    // The key has to be written before its value, because IDAdapters only emits the value.
    writer.name("caseId")
    IDAdapters.toJson(writer, customScalarAdapters, `value`.caseId)
  }
}
