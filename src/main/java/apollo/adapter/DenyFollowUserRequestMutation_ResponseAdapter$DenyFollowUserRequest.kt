/*
 * Reads and writes the deny-follow-request result object, routing its errors list, optional social
 * profile and viewer each to their own adapter. Parsing collects the three fields in whatever
 * order the JSON gives them and then checks which required ones arrived. Writing emits them in the
 * fixed order errors, socialProfile, viewer.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DenyFollowUserRequestMutation_ResponseAdapter$DenyFollowUserRequest` :
    Adapter<DenyFollowUserRequestMutation.DenyFollowUserRequest> {
  val RESPONSE_NAMES: List<String> = listOf("errors", "socialProfile", "viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DenyFollowUserRequestMutation.DenyFollowUserRequest {
    var _errors: List<DenyFollowUserRequestMutation.Error>? = null
    var _socialProfile: DenyFollowUserRequestMutation.SocialProfile? = null
    var _viewer: DenyFollowUserRequestMutation.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _errors = `DenyFollowUserRequestMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        // The social profile adapter is buffered because it rewinds to read a fragment from the
        // same object, and nullable() turns a JSON null into a Kotlin null.
        1 -> _socialProfile = `DenyFollowUserRequestMutation_ResponseAdapter$SocialProfile`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> _viewer = `DenyFollowUserRequestMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // errors and viewer are required and throw through missingField when absent, while an empty
    // errors array still passes; socialProfile stays null whether its key was missing or null.
    return DenyFollowUserRequestMutation.DenyFollowUserRequest(
      errors = _errors ?: missingField(reader, "errors"),
      socialProfile = _socialProfile,
      viewer = _viewer ?: missingField(reader, "viewer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.DenyFollowUserRequest) {
    writer.name("errors")
    `DenyFollowUserRequestMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("socialProfile")
    `DenyFollowUserRequestMutation_ResponseAdapter$SocialProfile`.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)
    writer.name("viewer")
    `DenyFollowUserRequestMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
