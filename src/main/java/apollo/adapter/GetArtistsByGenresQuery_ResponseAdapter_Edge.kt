/*
 * Maps one element of the tags edges array to a GenresEdge and back, handing its node field to the
 * Node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistsByGenresQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetArtistsByGenresQuery_ResponseAdapter$Edge` : Adapter<GetArtistsByGenresQuery.GenresEdge> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsByGenresQuery.GenresEdge {
    var node: GetArtistsByGenresQuery.GenresNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This wrapper is unbuffered, but the Node adapter buffers its own artists child, because
        // that child rewinds.
        0 -> node = `GetArtistsByGenresQuery_ResponseAdapter$Node`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField raises an error naming node if the edge object ends without it, so a GenresEdge
    // never holds a null node.
    return GetArtistsByGenresQuery.GenresEdge(
        node = node ?: missingField(reader, "node")
    )
  }

  /**
   * Only the field name is written here, and the object wrapper around this adapter writes the
   * enclosing braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsByGenresQuery.GenresEdge) {
    writer.name("node")
    `GetArtistsByGenresQuery_ResponseAdapter$Node`.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
