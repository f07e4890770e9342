/*
 * Reads and writes one artist edge, whose required node key holds an artist parsed by Node1.
 * Artists runs this adapter over each element of its edges array.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_Edge1 :
  Adapter<GetTagBySlugQuery.ArtistEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.ArtistEdge {
    var node: GetTagBySlugQuery.ArtistNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the artist object. Node1 needs this because it rewinds to read the
        // ArtistTileInfo fragment after scanning for __typename.
        0 -> node = GetTagBySlugQuery_ResponseAdapter_Node1.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing node fails the parse instead of yielding an edge without an artist.
    if (node == null) {
      missingField(reader,"node")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.ArtistEdge(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.ArtistEdge,
  ) {
    writer.name("node")
    GetTagBySlugQuery_ResponseAdapter_Node1.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
