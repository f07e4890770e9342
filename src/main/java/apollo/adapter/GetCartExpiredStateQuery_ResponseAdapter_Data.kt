/*
 * Converts the top-level response of GetCartExpiredStateQuery, which holds one nullable viewer, to
 * and from JSON. The viewer object is handed to the Viewer adapter, wrapped first as an object and
 * then as nullable.
 */
package apollo.adapter

import collections.ListFactory
import apollo.GetCartExpiredStateQuery
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter

object `GetCartExpiredStateQuery_ResponseAdapter$Data` : Adapter<GetCartExpiredStateQuery.Data> {
  val RESPONSE_NAMES = ListFactory.of(
      "viewer",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartExpiredStateQuery.Data {
    var viewer: GetCartExpiredStateQuery.Viewer? = null

    // This level has no missing-field check: whether "viewer" is JSON null or absent, the result
    // is Data(viewer = null).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = Adapters.nullable(Adapters.obj(`GetCartExpiredStateQuery_ResponseAdapter$Viewer`, false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return GetCartExpiredStateQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartExpiredStateQuery.Data) {
    // A null viewer goes through the nullable wrapper and is written as "viewer": null, so the key
    // is always present in the output.
    writer.name("viewer")
    Adapters.nullable(Adapters.obj(`GetCartExpiredStateQuery_ResponseAdapter$Viewer`, false)).toJson(writer, customScalarAdapters, value.viewer)
  }
}
