/*
 * Reads and writes the ErrorCode enum, imported here under the longer alias, as a JSON string.
 * Parsing compares the string against the rawValue of each known entry and falls back to
 * UNKNOWN__. Writing emits the entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.ErrorCode as ChangeAutoAcceptFollowRequestsFromFollowingErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object ChangeAutoAcceptFollowRequestsFromFollowingErrorCode_ResponseAdapter :
    Adapter<ChangeAutoAcceptFollowRequestsFromFollowingErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeAutoAcceptFollowRequestsFromFollowingErrorCode {
    // Only a JSON null fails, by throwing at the !!. Any string that matches no entry, for example
    // one with different letter case, maps to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return ChangeAutoAcceptFollowRequestsFromFollowingErrorCode.knownEntries
        .firstOrNull { it.rawValue == rawValue }
        ?: ChangeAutoAcceptFollowRequestsFromFollowingErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeAutoAcceptFollowRequestsFromFollowingErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
