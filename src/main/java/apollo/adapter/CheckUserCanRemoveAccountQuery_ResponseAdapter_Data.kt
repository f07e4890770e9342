/*
 * Reads and writes the top-level data of the account-removal check query, whose only field,
 * viewer, is optional.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckUserCanRemoveAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CheckUserCanRemoveAccountQuery_ResponseAdapter_Data : Adapter<CheckUserCanRemoveAccountQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckUserCanRemoveAccountQuery.Data {
    var _viewer: CheckUserCanRemoveAccountQuery.Viewer? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable turns a JSON null for viewer into a Kotlin null instead of an error.
        0 -> _viewer = CheckUserCanRemoveAccountQuery_ResponseAdapter_Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so a response with no viewer key gives Data with viewer
    // set to null.
    return CheckUserCanRemoveAccountQuery.Data(
      viewer = _viewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckUserCanRemoveAccountQuery.Data
  ) {
    // When viewer is null, the nullable wrapper writes JSON null under this key.
    writer.name("viewer")
    CheckUserCanRemoveAccountQuery_ResponseAdapter_Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
