package apollo.adapter

import apollo.GetCartExpiredStateQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetCartExpiredStateQuery_ResponseAdapter$Data` : Adapter<GetCartExpiredStateQuery.Data> {
  val RESPONSE_NAMES = listOf(
      "viewer",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartExpiredStateQuery.Data {
    var viewer: GetCartExpiredStateQuery.Viewer? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null viewer come through as null instead of raising an
        // error.
        0 -> viewer = `GetCartExpiredStateQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // There is no required-field check, so if "viewer" never appears, viewer stays null and Data
    // is still built.
    return GetCartExpiredStateQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartExpiredStateQuery.Data) {
    writer.name("viewer")
    `GetCartExpiredStateQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
