/*
 * Converts the mutation's socialProfile object, a __typename plus the SocialProfile fragment's
 * fields, between JSON and DenyFollowUserRequestMutation.SocialProfile. Reading scans the object
 * once for __typename, rewinds, and hands the same object to the fragment adapter, so both results
 * come from one JSON source.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DenyFollowUserRequestMutation_ResponseAdapter$SocialProfile` : Adapter<DenyFollowUserRequestMutation.SocialProfile> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DenyFollowUserRequestMutation.SocialProfile {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // After the rewind, the fragment adapter starts again from the object's beginning, which
    // depends on the buffering from the parent's obj(true) wrapper.
    val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
    return DenyFollowUserRequestMutation.SocialProfile(
      __typename = _typename ?: missingField(reader, "__typename"),
      socialProfile = socialProfile
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.SocialProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the already open object after __typename rather than as a nested
    // value.
    SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
  }
}
