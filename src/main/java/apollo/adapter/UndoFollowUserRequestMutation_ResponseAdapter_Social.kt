/*
 * Decodes the viewer's social object by reading __typename itself and then passing the whole
 * object again to the SocialViewer fragment adapter, which builds socialViewer. The rewind works
 * only because Viewer wraps this adapter in obj(true), which buffers the object first. On output,
 * the typename and the fragment's fields go into one JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UndoFollowUserRequestMutation_ResponseAdapter$Social` : Adapter<UndoFollowUserRequestMutation.Social> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.Social {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first key, so __typename is
      // visible to it as well.
      val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
      // RESPONSE_NAMES[0] is "__typename", so a missing typename makes missingField throw with
      // that key.
      return UndoFollowUserRequestMutation.Social(
        __typename = typename ?: missingField(reader, RESPONSE_NAMES[0]),
        socialViewer = socialViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.Social) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields without a name of its own, so they sit beside __typename in
      // the same object.
      `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
