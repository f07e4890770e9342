/*
 * Maps the mutation's payload object, which carries a list of errors, an optional socialProfile
 * and a required viewer, each handled by its own adapter. Error and Viewer use obj(false), while
 * SocialProfile uses obj(true) because its adapter rewinds to read the object a second time for
 * its fragment.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UndoFollowUserRequestMutation_ResponseAdapter$UndoFollowUserRequest` : Adapter<UndoFollowUserRequestMutation.UndoFollowUserRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.UndoFollowUserRequest {
      var errors: List<UndoFollowUserRequestMutation.Error>? = null
      var socialProfile: UndoFollowUserRequestMutation.SocialProfile? = null
      var viewer: UndoFollowUserRequestMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors must be a JSON array; an empty array gives an empty list, which still counts as
          // present.
          0 -> errors = `UndoFollowUserRequestMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null socialProfile without calling the
          // SocialProfile adapter.
          1 -> socialProfile = `UndoFollowUserRequestMutation_ResponseAdapter$SocialProfile`.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> viewer = `UndoFollowUserRequestMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // socialProfile may stay null when its key is missing or null, whereas a missing errors or
      // viewer makes missingField throw.
      return UndoFollowUserRequestMutation.UndoFollowUserRequest(
        errors = errors ?: missingField(reader, "errors"),
        socialProfile = socialProfile,
        viewer = viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.UndoFollowUserRequest) {
      writer.name("errors")
      `UndoFollowUserRequestMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("socialProfile")
      // A null socialProfile is written as JSON null rather than left out.
      `UndoFollowUserRequestMutation_ResponseAdapter$SocialProfile`.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)
      writer.name("viewer")
      `UndoFollowUserRequestMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "socialProfile",
      "viewer"
    )
  }
