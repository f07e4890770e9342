/*
 * Reads and writes the viewer's social object, a __typename plus the fields of the SocialViewer
 * fragment, in two passes over one JSON object: the first picks out __typename, then rewind
 * restarts the object for the fragment adapter.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DenyFollowUserRequestMutation_ResponseAdapter$Social` : Adapter<DenyFollowUserRequestMutation.Social> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DenyFollowUserRequestMutation.Social {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // Rewinding relies on the parent's obj(true) buffering this object; a missing __typename is
    // only reported after the fragment has been parsed.
    val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
    return DenyFollowUserRequestMutation.Social(
      __typename = _typename ?: missingField(reader, "__typename"),
      socialViewer = socialViewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.Social) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes no name of its own, so its fields land in the same JSON object
    // right after __typename.
    `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
  }
}
