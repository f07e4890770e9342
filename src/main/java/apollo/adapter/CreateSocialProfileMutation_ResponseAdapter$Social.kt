/*
 * Reads a social object in two passes. The first pass takes its "__typename"; then, after a
 * rewind, the SocialViewer fragment adapter reads the whole object again, and both results are
 * packed into CreateSocialProfileSocial. Rewinding needs a buffered reader, which is why the
 * Viewer adapter wraps this one with obj(true).
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateSocialProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `CreateSocialProfileMutation_ResponseAdapter$Social` : Adapter<CreateSocialProfileMutation.CreateSocialProfileSocial> {

  val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSocialProfileMutation.CreateSocialProfileSocial {
    var typename: String? = null

    // Only "__typename" is picked out here; the loop ends at the first selectName result other
    // than 0.
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment adapter gets every field of the object, including any this loop did not select.
    val viewer = apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)

    return apollo.CreateSocialProfileMutation.CreateSocialProfileSocial(
        typename ?: missingField(reader, "__typename"),
        viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateSocialProfileMutation.CreateSocialProfileSocial) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No key is written before this call, so whatever the fragment adapter emits lands in the same
    // object, right after "__typename".
    apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
  }
}
