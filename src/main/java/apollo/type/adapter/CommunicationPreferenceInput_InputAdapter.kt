/*
 * Writes a CommunicationPreferenceInput as three required pairs in a fixed order: channel,
 * consentType and hasGivenConsent. The two enums go through their own adapters and the flag goes
 * through BooleanAdapter; nothing is read back.
 */
package apollo.type.adapter

import app.graphql.CommunicationPreferenceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter

object CommunicationPreferenceInput_InputAdapter : Adapter<CommunicationPreferenceInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunicationPreferenceInput
  ) {
    writer.name("channel")
    // This is the same CommunicationChannelType_ResponseAdapter that parses responses, so the
    // channel goes out as its rawValue.
    CommunicationChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("consentType")
    ConsentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.consentType)
    writer.name("hasGivenConsent")
    // Written as a JSON true or false literal, not as a string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasGivenConsent)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
