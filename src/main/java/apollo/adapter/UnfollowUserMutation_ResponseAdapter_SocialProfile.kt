/*
 * Builds UnfollowUserMutation.Profile from one JSON object that is read twice. A first pass keeps
 * only __typename, then the reader is rewound so the SocialProfile fragment adapter can read its
 * fields from the beginning. On write, __typename goes out first and the fragment adapter adds its
 * fields to the same open object. The rewind needs a buffered reader, which the payload adapter's
 * obj(true) wrapper supplies.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object UnfollowUserMutation_ResponseAdapter_SocialProfile : Adapter<UnfollowUserMutation.Profile> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Profile {
    var typename: String? = null

    while(true) {
      // This pass matches only __typename, and the fragment's keys are read after the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)

    if(typename == null) {
      missingField(reader, "__typename")
    }

    return UnfollowUserMutation.Profile(
      __typename = typename,
      socialProfile = socialProfile
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.Profile,
  ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment writes its fields directly into the current object, with no name before it,
        // so its output sits beside __typename.
        SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
  }
}
