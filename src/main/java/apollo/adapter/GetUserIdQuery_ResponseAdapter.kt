/*
 * Converts the viewer-id query response between JSON and GetUserIdQuery objects. Data reads an
 * optional viewer, and Viewer reads its required id.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetUserIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * ID values are read and written only through IDAdapters.
 */
object GetUserIdQuery_ResponseAdapter  {
  object Data : Adapter<GetUserIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserIdQuery.Data {
      var viewer: GetUserIdQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null viewer into null, and no missingField check follows, so
          // an absent viewer key also leaves viewer null instead of failing.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserIdQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserIdQuery.Data
    ) {
      writer.name("viewer")
      // The viewer key is written even when value.viewer is null, and its value is then a JSON
      // null.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetUserIdQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserIdQuery.Viewer {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike viewer, id is required, so a viewer object without id makes missingField throw.
      return GetUserIdQuery.Viewer(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserIdQuery.Viewer
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
