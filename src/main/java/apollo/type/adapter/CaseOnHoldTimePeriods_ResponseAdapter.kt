/*
 * Maps CaseOnHoldTimePeriods to and from a JSON string by matching it against the rawValue of each
 * known entry.
 */
package apollo.type.adapter

import app.graphql.CaseOnHoldTimePeriods
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CaseOnHoldTimePeriods_ResponseAdapter : Adapter<CaseOnHoldTimePeriods> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseOnHoldTimePeriods {
    // The !! throws on a JSON null. A string from the server that matches no known entry falls
    // back to UNKNOWN__, so an unfamiliar period does not fail parsing.
    val rawValue = reader.nextString()!!
    return CaseOnHoldTimePeriods.knownEntries.firstOrNull { it.rawValue == rawValue }
        ?: CaseOnHoldTimePeriods.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseOnHoldTimePeriods
  ) {
    writer.value(value.rawValue)
  }
}
