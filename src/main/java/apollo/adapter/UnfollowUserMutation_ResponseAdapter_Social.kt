/*
 * Decodes the social object under the viewer in two passes over the same JSON object. The first
 * pass keeps only __typename; the reader is then rewound so the SocialViewer fragment adapter can
 * read its own fields from the start. Writing mirrors this: __typename goes out first, then the
 * fragment adds its fields. The rewind depends on the buffering that the viewer adapter's
 * obj(true) wrapper provides.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object UnfollowUserMutation_ResponseAdapter_Social : Adapter<UnfollowUserMutation.Social> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Social {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after the fragment has been read, so a missing __typename
    // still costs a full fragment pass before it fails.
    if(typename == null) {
      missingField(reader, "__typename")
    }

    return UnfollowUserMutation.Social(
      __typename = typename,
      socialViewer = socialViewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.Social,
  ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written first, because the fragment's fields go straight into the object that
        // obj() opened around this adapter.
        `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
  }
}
