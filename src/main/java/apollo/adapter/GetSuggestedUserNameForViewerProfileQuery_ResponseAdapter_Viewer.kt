/*
 * Reads and writes the viewer object of the suggested-username query, whose only field is a string
 * that may be null. The Data adapter calls it for the viewer field. Its loop matches names against
 * RESPONSE_NAMES and stops when selectName returns anything but 0.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSuggestedUserNameForViewerProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter

object `GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Viewer` :
    Adapter<GetSuggestedUserNameForViewerProfileQuery.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "suggestedUsername"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSuggestedUserNameForViewerProfileQuery.Viewer {
    var _suggestedUsername: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter turns a JSON null into a Kotlin null, so a missing field and an
        // explicit null give the same Viewer.
        0 -> _suggestedUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSuggestedUserNameForViewerProfileQuery.Viewer(
      suggestedUsername = _suggestedUsername
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSuggestedUserNameForViewerProfileQuery.Viewer
  ) {
    writer.name("suggestedUsername")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestedUsername)
  }
}
