/*
 * Reads and writes the top-level Data of the create-social-profile mutation, whose only field,
 * "createSocialProfile", goes to the payload adapter. The payload is not nullable here, so a
 * response without it fails instead of yielding an empty Data.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateSocialProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `CreateSocialProfileMutation_ResponseAdapter$Data` : Adapter<CreateSocialProfileMutation.Data> {

  val RESPONSE_NAMES: List<String> = listOf(
        "createSocialProfile"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSocialProfileMutation.Data {
    var createSocialProfile: CreateSocialProfileMutation.CreateSocialProfilePayload? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the payload adapter so that it opens and closes the nested JSON object
        // around the field reads, without buffering it.
        0 -> createSocialProfile = apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$CreateSocialProfile`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key is absent, createSocialProfile stays null and missingField throws, so Data never
    // holds a null payload.
    return apollo.CreateSocialProfileMutation.Data(
        createSocialProfile ?: missingField(reader, "createSocialProfile")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateSocialProfileMutation.Data) {
    writer.name("createSocialProfile")
    apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$CreateSocialProfile`.obj(false).toJson(writer, customScalarAdapters, value.createSocialProfile)
  }
}
