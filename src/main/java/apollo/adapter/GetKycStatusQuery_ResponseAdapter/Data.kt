/*
 * Reads and writes the top-level data object of GetKycStatusQuery. Its one field, viewer, goes to
 * the Viewer adapter, wrapped in obj() for the nested object and in nullable() so that a JSON null
 * stays null.
 */
package apollo.adapter.GetKycStatusQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetKycStatusQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Data: Adapter<GetKycStatusQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.Data {
    var _viewer: GetKycStatusQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer = apollo.adapter.GetKycStatusQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // viewer is optional, so there is no missingField check here as in the nested adapters. An
    // absent key and a null value both give viewer = null.
    return GetKycStatusQuery.Data (
      viewer = _viewer
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.Data,
  ) {
    writer.name("viewer")
    apollo.adapter.GetKycStatusQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "viewer"
  )
}
