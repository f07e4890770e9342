/*
 * Writes a CaseOnHoldInput as two fields that are always present. The case id goes through
 * IDAdapters, and the hold period is written as its enum raw string by
 * CaseOnHoldTimePeriods_ResponseAdapter. Reading throws.
 */
package apollo.type.adapter

import app.graphql.CaseOnHoldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object CaseOnHoldInput_InputAdapter : Adapter<CaseOnHoldInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseOnHoldInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseOnHoldInput
  ) {
    writer.name("caseId")
    IDAdapters.toJson(writer, customScalarAdapters, value.caseId)
    // The enum adapter writes only the entry's rawValue, so the server receives a plain string
    // here.
    writer.name("caseOnHoldUntil")
    CaseOnHoldTimePeriods_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.caseOnHoldUntil)
  }
}
