/*
 * Converts the top-level response of the suggested-username query between JSON and its Data
 * object, which holds one optional viewer object. Reading walks the object's field names and hands
 * the viewer field to the Viewer adapter, wrapped so that JSON null becomes null. Writing emits
 * the same field through the same wrapped adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSuggestedUserNameForViewerProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Data` :
    Adapter<GetSuggestedUserNameForViewerProfileQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "viewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSuggestedUserNameForViewerProfileQuery.Data {
    // Stays null when the field is absent or null, and Data accepts that because viewer is
    // optional.
    var _viewer: GetSuggestedUserNameForViewerProfileQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer =
            `GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSuggestedUserNameForViewerProfileQuery.Data(
      viewer = _viewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSuggestedUserNameForViewerProfileQuery.Data
  ) {
    writer.name("viewer")
    `GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
