/*
 * Converts the artists connection of a genre node between JSON and
 * GetArtistsByGenresQuery.GenresArtists by reading the same object twice: first for its own
 * __typename, then from the start again for the ArtistConnection fragment. The rewind works only
 * when the caller passes in a buffered object reader, which the Node adapter provides with
 * obj(true).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistsByGenresQuery
import apollo.fragment.ArtistConnectionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetArtistsByGenresQuery_ResponseAdapter$Artists` : Adapter<GetArtistsByGenresQuery.GenresArtists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsByGenresQuery.GenresArtists {
    var __typename: String? = null

    // selectName yields -1 once no listed name remains in the object, and that ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the ArtistConnection fragment fields
    reader.rewind()
    // The fragment adapter parses the whole rewound object itself, so both passes see __typename.
    val artistConnection0 = ArtistConnectionImpl_ResponseAdapter.ArtistConnection.fromJson(reader, customScalarAdapters)

    return GetArtistsByGenresQuery.GenresArtists(
        typename = __typename ?: missingField(reader, "__typename"),
        artistConnection = artistConnection0
    )
  }

  /**
   * Writes __typename and then lets the fragment adapter add its fields into the same object,
   * whose braces the enclosing obj wrapper writes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsByGenresQuery.GenresArtists) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ArtistConnectionImpl_ResponseAdapter.ArtistConnection.toJson(writer, customScalarAdapters, value.artistConnection)
  }
}
