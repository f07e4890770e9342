/*
 * Converts the top-level response of the followed artists count query to and from
 * GetFollowedArtistsCountQuery.Data. The only mapped key, "viewer", is passed to this query's
 * Viewer adapter, wrapped in nullable() so that a JSON null gives a null viewer.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowedArtistsCountQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetFollowedArtistsCountQuery_ResponseAdapter$Data` : Adapter<GetFollowedArtistsCountQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsCountQuery.Data {
    var viewer: GetFollowedArtistsCountQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is mapped; a second "viewer" key overwrites the first.
        0 -> viewer = `GetFollowedArtistsCountQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check here, so an absent viewer key also leaves viewer null.
    return GetFollowedArtistsCountQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsCountQuery.Data) {
    // The "viewer" name is always written, and null is emitted when value.viewer is null.
    writer.name("viewer")
    `GetFollowedArtistsCountQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
