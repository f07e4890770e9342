/*
 * Converts CommunicationChannelType values to and from their raw GraphQL strings.
 */
package apollo.type.adapter

import app.graphql.CommunicationChannelType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CommunicationChannelType_ResponseAdapter : Adapter<CommunicationChannelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunicationChannelType {
    val rawValue = reader.nextString()!!
    // This is a linear search over knownEntries by rawValue. A channel string that is not listed
    // falls back to UNKNOWN__ instead of throwing.
    return CommunicationChannelType.knownEntries.find { it.rawValue == rawValue}
        ?: CommunicationChannelType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunicationChannelType
  ) {
    // Writes rawValue, so a known entry read from JSON is written back as the same string.
    writer.value(value.rawValue)
  }
}
