/*
 * Converts ChangeSocialPrivacyErrorCode enum values to and from their raw GraphQL strings.
 */
package apollo.type.adapter

import app.graphql.ChangeSocialPrivacyErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ChangeSocialPrivacyErrorCode_ResponseAdapter : Adapter<ChangeSocialPrivacyErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialPrivacyErrorCode {
    val rawValue = reader.nextString()!!
    // A string that matches no entry in knownEntries yields UNKNOWN__ instead of an exception, so
    // an unexpected code still parses. A JSON null fails earlier, at the !! above.
    return ChangeSocialPrivacyErrorCode.knownEntries.find { it.rawValue == rawValue} ?: ChangeSocialPrivacyErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeSocialPrivacyErrorCode
  ) {
    // Writes the enum's raw string, which is the inverse of the lookup in fromJson.
    writer.value(value.rawValue)
  }
}
