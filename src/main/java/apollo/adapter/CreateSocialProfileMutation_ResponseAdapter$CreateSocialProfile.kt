/*
 * Converts the createSocialProfile payload between JSON and CreateSocialProfilePayload, which
 * holds an error list and a viewer. fromJson walks the object's keys. It hands "errors" to the
 * Error adapter wrapped as a list of objects and "viewer" to the Viewer adapter, then builds the
 * payload. toJson writes the same two keys in that order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateSocialProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `CreateSocialProfileMutation_ResponseAdapter$CreateSocialProfile` : Adapter<CreateSocialProfileMutation.CreateSocialProfilePayload> {

  /**
   * The order of this list matters: selectName reports a key by its index here, so 0 means
   * "errors" and 1 means "viewer" in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "errors",
        "viewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSocialProfileMutation.CreateSocialProfilePayload {
    var errors: List<CreateSocialProfileMutation.CreateSocialProfileError>? = null
    var viewer: CreateSocialProfileMutation.CreateSocialProfileViewer? = null

    // Keys may arrive in any order; the loop stops as soon as selectName returns anything other
    // than 0 or 1.
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> errors = apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        1 -> viewer = apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. If either key never appeared, missingField throws instead of
    // building a payload, so an empty errors array is accepted but an absent one is not.
    return apollo.CreateSocialProfileMutation.CreateSocialProfilePayload(
        errors ?: missingField(reader, "errors"),
        viewer ?: missingField(reader, "viewer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateSocialProfileMutation.CreateSocialProfilePayload) {
    writer.name("errors")
    apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("viewer")
    apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
