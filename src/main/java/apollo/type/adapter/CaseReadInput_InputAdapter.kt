/*
 * Writes a CaseReadInput as its single required caseId field, using IDAdapters. Only the
 * name/value pair is written, and the caller supplies the object braces. Reading throws.
 */
package apollo.type.adapter

import app.graphql.CaseReadInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object CaseReadInput_InputAdapter : Adapter<CaseReadInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseReadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseReadInput
  ) {
    // The field has no Optional wrapper, so caseId is written on every call.
    writer.name("caseId")
    IDAdapters.toJson(writer, customScalarAdapters, value.caseId)
  }
}
