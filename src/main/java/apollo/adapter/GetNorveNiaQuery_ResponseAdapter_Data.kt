/*
 * Reads and writes the top-level data object of GetNorveNiaQuery. Its one required field,
 * artistLand, is delegated to the ArtistLand adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNorveNiaQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetNorveNiaQuery_ResponseAdapter_Data : Adapter<GetNorveNiaQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("artistLand")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNorveNiaQuery.Data {
    var _artistLand: GetNorveNiaQuery.ArtistLand? = null

    // The loop runs until selectName returns anything other than 0, which is the index of
    // artistLand in RESPONSE_NAMES. A repeated artistLand key is read again, and the last value is
    // kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          _artistLand =
              GetNorveNiaQuery_ResponseAdapter_ArtistLand.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetNorveNiaQuery.Data(
      artistLand = _artistLand ?: missingField(reader, "artistLand")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNorveNiaQuery.Data,
  ) {
    writer.name("artistLand")
    GetNorveNiaQuery_ResponseAdapter_ArtistLand.obj(false)
        .toJson(writer, customScalarAdapters, value.artistLand)
  }
}
