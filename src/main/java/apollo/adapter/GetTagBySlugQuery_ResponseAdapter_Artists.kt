/*
 * Converts an artist connection between JSON and GetTagBySlugQuery.ArtistsConnection, an object
 * whose only field is the edges array. fromJson reads the array through Edge1 wrapped as a list,
 * so each element is parsed as an ArtistEdge. toJson writes the same key back through the same
 * adapter chain.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_Artists :
  Adapter<GetTagBySlugQuery.ArtistsConnection> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.ArtistsConnection {
    var edges: List<GetTagBySlugQuery.ArtistEdge>? = null
    while (true) {
      // Keys are matched by their position in RESPONSE_NAMES, so index 0 is "edges". If the key
      // repeats, the last array read wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = GetTagBySlugQuery_ResponseAdapter_Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array passes as an empty list. Only an absent edges key fails the parse here.
    if (edges == null) {
      missingField(reader,"edges")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.ArtistsConnection(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.ArtistsConnection,
  ) {
    writer.name("edges")
    GetTagBySlugQuery_ResponseAdapter_Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
