/*
 * Reads and writes the UserRoleType enum, imported here as CaseRole, as a JSON string that is
 * matched against each known entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.UserRoleType as CaseRole
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CaseRole_ResponseAdapter : Adapter<CaseRole> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseRole {
    // A JSON null throws at the !!. An unrecognized string yields UNKNOWN__ instead of failing.
    val rawValue = reader.nextString()!!
    return CaseRole.knownEntries.firstOrNull { it.rawValue == rawValue }
        ?: CaseRole.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseRole
  ) {
    writer.value(value.rawValue)
  }
}
