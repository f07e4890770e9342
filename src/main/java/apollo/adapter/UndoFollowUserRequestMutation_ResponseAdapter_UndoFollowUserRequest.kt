package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import util.ListFactory
import apollo.UndoFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Adapter for the mutation's payload: an errors list, an optional socialProfile and a viewer.
 */
object `UndoFollowUserRequestMutation_ResponseAdapter$UndoFollowUserRequest` : Adapter<UndoFollowUserRequestMutation.UndoFollowUserRequestPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.UndoFollowUserRequestPayload {
      var errors: List<UndoFollowUserRequestMutation.Error>? = null
      var socialProfile: UndoFollowUserRequestMutation.SocialProfile2? = null
      var viewer: UndoFollowUserRequestMutation.Viewer2? = null
      while (true) {
        // Indices 0, 1 and 2 match errors, socialProfile and viewer in RESPONSE_NAMES, so keep the
        // list and the branches in the same order. Only socialProfile's inner adapter is given
        // true, the same flag toJson uses.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Adapters.a(Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$Error`, false)).fromJson(reader, customScalarAdapters)
          1 -> socialProfile = Adapters.b(Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$SocialProfile`, true)).fromJson(reader, customScalarAdapters)
          2 -> viewer = Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$Viewer`, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors and viewer are required and go to MissingFieldReporter when absent. socialProfile
      // is not checked and may stay null.
      return UndoFollowUserRequestMutation.UndoFollowUserRequestPayload(
        errors = errors ?: missingField(reader, "errors"),
        socialProfile = socialProfile,
        viewer = viewer ?: missingField(reader, "viewer")
      )
    }

    /**
     * Each field is written with the same adapter chain that fromJson uses to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.UndoFollowUserRequestPayload) {
      writer.name("errors")
      Adapters.a(Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$Error`, false)).toJson(writer, customScalarAdapters, value.errors)
      writer.name("socialProfile")
      Adapters.b(Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$SocialProfile`, true)).toJson(writer, customScalarAdapters, value.socialProfile)
      writer.name("viewer")
      Adapters.c(`UndoFollowUserRequestMutation_ResponseAdapter$Viewer`, false).toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = ListFactory.of(
      "errors",
      "socialProfile",
      "viewer"
    )
  }
