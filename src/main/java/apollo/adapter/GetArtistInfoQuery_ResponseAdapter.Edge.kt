/*
 * Reads and writes one element of the similars edge list, which has a single required node object
 * handled by the Node1 adapter. After the name loop, an absent node ends parsing through
 * missingField, so every Edge built here holds a node.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$Edge` : Adapter<GetArtistInfoQuery.Edge> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Edge {
    var node: GetArtistInfoQuery.Node1? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered with obj(true) because the Node1 adapter rewinds the reader to parse the artist
        // tile fragment from the same object.
        0 -> node = `GetArtistInfoQuery_ResponseAdapter$Node1`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (node == null) {
      missingField(reader, "node")
    }

    return GetArtistInfoQuery.Edge(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Edge) {
    writer.name("node")
    `GetArtistInfoQuery_ResponseAdapter$Node1`.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
