/*
 * Writes the five optional privacy-level fields of a ChangeSocialPrivacyInput as JSON name/value
 * pairs, each through the SocialPrivacyLevel enum adapter. No beginObject or endObject is written
 * here, so the enclosing object must already be open when toJson is called. fromJson throws
 * because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeSocialPrivacyInput
import app.graphql.SocialPrivacyLevel
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object ChangeSocialPrivacyInput_InputAdapter : Adapter<ChangeSocialPrivacyInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeSocialPrivacyInput
  ) {
    // Every field follows the same rule. Absent omits the key, Present(null) writes an explicit
    // null, and Present(level) writes the encoded level, which keeps unset fields distinct from
    // fields set to null.
    if (value.artistsPrivacyLevel is Present) {
      writer.name("artistsPrivacyLevel")
      // The cast is needed because the is-check narrows the value to Present but not to its type
      // argument.
      SocialPrivacyLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.artistsPrivacyLevel as Present<SocialPrivacyLevel?>) 
    }
    if (value.biographyPrivacyLevel is Present) {
      writer.name("biographyPrivacyLevel")
      SocialPrivacyLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.biographyPrivacyLevel as Present<SocialPrivacyLevel?>) 
    }
    if (value.eventsPrivacyLevel is Present) {
      writer.name("eventsPrivacyLevel")
      SocialPrivacyLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.eventsPrivacyLevel as Present<SocialPrivacyLevel?>) 
    }
    if (value.genresPrivacyLevel is Present) {
      writer.name("genresPrivacyLevel")
      SocialPrivacyLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.genresPrivacyLevel as Present<SocialPrivacyLevel?>) 
    }
    if (value.lastNamePrivacyLevel is Present) {
      writer.name("lastNamePrivacyLevel")
      SocialPrivacyLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.lastNamePrivacyLevel as Present<SocialPrivacyLevel?>) 
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
