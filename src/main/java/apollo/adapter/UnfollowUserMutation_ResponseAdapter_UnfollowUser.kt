/*
 * Maps the unfollowUser payload by sending each of its three keys to its own adapter: a list of
 * Error objects, an optional SocialProfile and a required Viewer. Parsing and writing use the same
 * adapter chains, so the two directions stay symmetric. The nested objects that rewind are wrapped
 * with obj(true), which buffers them for that second read.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object UnfollowUserMutation_ResponseAdapter_UnfollowUser : Adapter<UnfollowUserMutation.UnfollowUserPayload> {
  public val RESPONSE_NAMES: List<String> = listOf("errors", "socialProfile", "viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.UnfollowUserPayload {
    var errors: List<UnfollowUserMutation.Error>? = null
    var socialProfile: UnfollowUserMutation.Profile? = null
    var viewer: UnfollowUserMutation.Viewer2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and applies the error adapter to each element. An empty array
        // gives an empty list, which still passes the required check below.
        0 -> errors = UnfollowUserMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        // nullable() accepts an explicit null. Because socialProfile has no required check, an
        // absent key also leaves it null.
        1 -> socialProfile = UnfollowUserMutation_ResponseAdapter_SocialProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> viewer = UnfollowUserMutation_ResponseAdapter_Viewer.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only errors and viewer are required. missingField never returns, so both reach the
    // constructor as non-null.
    if(errors == null) {
      missingField(reader, "errors")
    }

    if(viewer == null) {
      missingField(reader, "viewer")
    }

    return UnfollowUserMutation.UnfollowUserPayload(
      errors = errors,
      socialProfile = socialProfile,
      viewer = viewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.UnfollowUserPayload,
  ) {
        writer.name("errors")
        UnfollowUserMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)

        writer.name("socialProfile")
        // The same obj(true).nullable() chain as in parsing, so a null profile is written as a
        // JSON null.
        UnfollowUserMutation_ResponseAdapter_SocialProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)

        writer.name("viewer")
        UnfollowUserMutation_ResponseAdapter_Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
