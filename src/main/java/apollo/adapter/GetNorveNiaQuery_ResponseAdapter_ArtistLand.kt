/*
 * Reads and writes the artistLand object of GetNorveNiaQuery. Its single required field, edges, is
 * a JSON array of edge objects, and each edge is handled by the Edge adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNorveNiaQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetNorveNiaQuery_ResponseAdapter_ArtistLand : Adapter<GetNorveNiaQuery.ArtistLand> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNorveNiaQuery.ArtistLand {
    // This stays null unless an edges key is read. An empty array gives an empty list, but a
    // missing key reaches missingField below, which throws.
    var _edges: List<GetNorveNiaQuery.Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          _edges = GetNorveNiaQuery_ResponseAdapter_Edge.obj(false).list()
              .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetNorveNiaQuery.ArtistLand(
      edges = _edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNorveNiaQuery.ArtistLand,
  ) {
    writer.name("edges")
    // obj(false) writes each edge without buffering, since the Edge adapter never rewinds.
    GetNorveNiaQuery_ResponseAdapter_Edge.obj(false).list()
        .toJson(writer, customScalarAdapters, value.edges)
  }
}
