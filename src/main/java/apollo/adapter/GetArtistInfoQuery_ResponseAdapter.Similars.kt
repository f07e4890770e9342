/*
 * Reads and writes the similars connection, whose only field is a required edges list of Edge
 * objects. An absent edges key ends parsing through missingField, while an empty JSON array is
 * accepted and yields an empty list.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$Similars` : Adapter<GetArtistInfoQuery.Similars> {
  val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Similars {
    var edges: List<GetArtistInfoQuery.Edge>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is enough because the Edge adapter never rewinds; it buffers only its own
        // node, through obj(true).
        0 -> edges = `GetArtistInfoQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (edges == null) {
      missingField(reader, "edges")
    }

    return GetArtistInfoQuery.Similars(
      edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Similars) {
    writer.name("edges")
    `GetArtistInfoQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges.filterNotNull())
  }
}
