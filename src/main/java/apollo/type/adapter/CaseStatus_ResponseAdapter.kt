/*
 * Converts the CaseStatus enum to and from a JSON string. CaseFilterStatus_ResponseAdapter maps
 * the same enum under another name.
 */
package apollo.type.adapter

import app.graphql.CaseStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CaseStatus_ResponseAdapter : Adapter<CaseStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseStatus {
    // The !! throws on a JSON null. A string that matches no entry in knownEntries becomes
    // UNKNOWN__.
    val rawValue = reader.nextString()!!
    return CaseStatus.knownEntries.firstOrNull { it.rawValue == rawValue }
        ?: CaseStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseStatus
  ) {
    writer.value(value.rawValue)
  }
}
