/*
 * Converts the CaseStatus enum, imported here under the name CaseFilterStatus, to and from a JSON
 * string. It therefore behaves exactly like CaseStatus_ResponseAdapter on the same type.
 */
package apollo.type.adapter

import app.graphql.CaseStatus as CaseFilterStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CaseFilterStatus_ResponseAdapter : Adapter<CaseFilterStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseFilterStatus {
    // A JSON null makes the !! throw. A string that matches no known entry becomes UNKNOWN__
    // rather than an error.
    val rawValue = reader.nextString()!!
    return CaseFilterStatus.knownEntries.firstOrNull { it.rawValue == rawValue }
        ?: CaseFilterStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseFilterStatus
  ) {
    writer.value(value.rawValue)
  }
}
