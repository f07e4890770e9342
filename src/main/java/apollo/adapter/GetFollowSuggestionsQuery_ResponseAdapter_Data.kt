/*
 * Converts the top-level JSON response of the follow suggestions query to and from
 * GetFollowSuggestionsQuery.Data, handing the nested viewer object to the Viewer adapter. fromJson
 * picks out the single "viewer" key, and toJson writes it back under the same name.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetFollowSuggestionsQuery_ResponseAdapter$Data` : Adapter<GetFollowSuggestionsQuery.Data> {
  /**
   * Index 0 of this list is the key the when branch maps to viewer, so the list order must match
   * the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.Data {
    var viewer: GetFollowSuggestionsQuery.FollowSuggestionsViewer? = null
    // The loop ends on any result of selectName other than 0; a repeated "viewer" key overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = `GetFollowSuggestionsQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // viewer stays null both when the key is absent and when its value is JSON null, because the
    // adapter is wrapped in nullable().
    return GetFollowSuggestionsQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.Data) {
    writer.name("viewer")
    `GetFollowSuggestionsQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
