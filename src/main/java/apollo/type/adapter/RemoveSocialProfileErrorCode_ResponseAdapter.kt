/*
 * Converts the enum imported here as RemoveSocialProfileErrorCode to and from the raw strings used
 * in JSON.
 */
package apollo.type.adapter

import app.graphql.ErrorCode3 as RemoveSocialProfileErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object RemoveSocialProfileErrorCode_ResponseAdapter : Adapter<RemoveSocialProfileErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveSocialProfileErrorCode {
    val value = reader.nextString()
    // A string matching no entry in knownEntries becomes UNKNOWN__ instead of raising an error.
    // toJson writes rawValue, so a known code reads back as the same entry.
    return RemoveSocialProfileErrorCode.knownEntries.find { it.rawValue == value } ?: RemoveSocialProfileErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveSocialProfileErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
