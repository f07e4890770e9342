package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object `GetFollowSuggestionsQuery_ResponseAdapter$Data` : Adapter<GetFollowSuggestionsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  /**
   * Loops until selectName returns anything but 0. An absent "viewer" leaves viewer null, and Data
   * accepts a null viewer.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.Data {
    var viewer: GetFollowSuggestionsQuery.FollowSuggestionsViewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.nullable lets a JSON null viewer through as null instead of handing it to the
        // object adapter.
        0 -> viewer = Adapters.nullable(Adapters.obj(`GetFollowSuggestionsQuery_ResponseAdapter$Viewer`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetFollowSuggestionsQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.Data) {
    writer.name("viewer")
    // A null viewer is written as a bare null value.
    Adapters.nullable(Adapters.obj(`GetFollowSuggestionsQuery_ResponseAdapter$Viewer`, false)).toJson(writer, customScalarAdapters, value.viewer)
  }
}
