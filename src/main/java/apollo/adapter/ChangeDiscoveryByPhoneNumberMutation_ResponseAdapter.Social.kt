/*
 * Reads and writes the social object, which carries __typename plus the SocialViewer fragment's
 * fields in the same JSON object. fromJson makes two passes: it first picks out __typename, then
 * rewinds and lets the fragment adapter read the whole object again. toJson writes __typename and
 * then lets the fragment adapter add its fields to that same object.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDiscoveryByPhoneNumberMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Social` : Adapter<ChangeDiscoveryByPhoneNumberMutation.Social> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberMutation.Social {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // Rewinding needs a buffered reader, which obj(true) in the Viewer adapter provides. The
    // fragment is read before the __typename check, so a missing __typename throws only after the
    // fragment adapter has run.
    val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
    return ChangeDiscoveryByPhoneNumberMutation.Social(
      __typename = typename ?: missingField(reader, "__typename"),
      socialViewer = socialViewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDiscoveryByPhoneNumberMutation.Social
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
  }
}
