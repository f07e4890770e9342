/*
 * Converts the account query's top-level response between JSON and its Data object. It hands the
 * viewer field to the Viewer adapter, which passes the account to the GalsaVikAccount adapter,
 * which in turn passes each identity field to the IdentityField adapter.
 */
package apollo.adapter

import apollo.GetUserGalsaVikAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetUserGalsaVikAccountQuery_ResponseAdapter$Data` : Adapter<GetUserGalsaVikAccountQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("viewer")

  public fun getRESPONSE_NAMES(): List<String> = `GetUserGalsaVikAccountQuery_ResponseAdapter$Data`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserGalsaVikAccountQuery.Data {
    var viewer: GetUserGalsaVikAccountQuery.Viewer? = null
    // selectName yields 0 only for "viewer", and the loop stops on any other result. If the key
    // never appears, viewer stays null and parsing does not fail.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      viewer = `GetUserGalsaVikAccountQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return GetUserGalsaVikAccountQuery.Data(viewer = viewer)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserGalsaVikAccountQuery.Data,
  ) {
    writer.name("viewer")
    // nullable writes JSON null when value.viewer is null; otherwise obj(false) writes the viewer
    // as a nested object without buffering it.
    `GetUserGalsaVikAccountQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
