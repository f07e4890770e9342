/*
 * Reads and writes the top-level data of the basic user info query, made of the optional viewer.
 * obj(false) streams the viewer object unbuffered, which works because the Viewer adapter never
 * rewinds. nullable() lets a JSON null give a null viewer.
 */
package apollo.adapter

import apollo.GetBasicUserInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetBasicUserInfoQuery_ResponseAdapter$Data` : Adapter<GetBasicUserInfoQuery.Data> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicUserInfoQuery.Data {
    var viewer: GetBasicUserInfoQuery.Viewer? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = `GetBasicUserInfoQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent viewer key also leaves viewer null.
    return GetBasicUserInfoQuery.Data(
        viewer = viewer
    )
  }

  /**
   * Only the name/value pair is written here; the caller must already have the object open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicUserInfoQuery.Data) {
    writer.name("viewer")
    `GetBasicUserInfoQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
