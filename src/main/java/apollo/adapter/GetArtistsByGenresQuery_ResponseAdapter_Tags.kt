/*
 * Converts the tags connection into GenresTags, which holds a required list of edges. list() walks
 * the JSON array and hands each element to the Edge adapter as its own object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistsByGenresQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetArtistsByGenresQuery_ResponseAdapter$Tags` : Adapter<GetArtistsByGenresQuery.GenresTags> {
  val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsByGenresQuery.GenresTags {
    var edges: List<GetArtistsByGenresQuery.GenresEdge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty array gives an empty list, which is still accepted; only a missing edges key
        // fails below.
        0 -> edges = `GetArtistsByGenresQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws if the loop ended without seeing edges.
    return GetArtistsByGenresQuery.GenresTags(
        edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsByGenresQuery.GenresTags) {
    writer.name("edges")
    // Writes the array in list order, each edge wrapped by obj and filled in by the Edge adapter.
    `GetArtistsByGenresQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
