/*
 * Writes a UserPreferenceInput as request JSON: channel and consentType go through their own
 * adapters, hasGivenConsent is written as a boolean, and token is written only when present. The
 * fields always follow this fixed order, and parsing the type from JSON is refused.
 */
package apollo.type.adapter

import app.graphql.UserPreferenceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.StringAdapter

object UserPreferenceInput_InputAdapter : Adapter<UserPreferenceInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferenceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferenceInput) {
    writer.name("channel")
    CommunicationChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("consentType")
    ConsentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.consentType)
    writer.name("hasGivenConsent")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasGivenConsent)
    // An Absent token omits the key altogether; StringAdapter.present() expects a non-null string
    // inside Present, so a present token is written as a string rather than as JSON null.
    if (value.token is Optional.Present) {
      writer.name("token")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
