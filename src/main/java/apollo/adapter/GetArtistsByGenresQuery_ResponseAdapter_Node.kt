/*
 * Reads and writes a genre node with three required fields: id through IDAdapters, name as a plain
 * string and artists through the Artists adapter. The order of RESPONSE_NAMES fixes the index that
 * each when branch matches, so a new field has to be appended there and given a branch with the
 * same position.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistsByGenresQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetArtistsByGenresQuery_ResponseAdapter$Node` : Adapter<GetArtistsByGenresQuery.GenresNode> {
  val RESPONSE_NAMES = listOf("id", "name", "artists")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsByGenresQuery.GenresNode {
    var id: ID? = null
    var name: String? = null
    var artists: GetArtistsByGenresQuery.GenresArtists? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through IDAdapters rather than a built-in scalar adapter, so its wire form is
        // decided there.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the artists object first because the Artists adapter calls rewind to
        // read that object a second time, and an unbuffered wrapper would not let it go back.
        2 -> artists = `GetArtistsByGenresQuery_ResponseAdapter$Artists`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each field is checked on its own, so the error names the first absent field in the order id,
    // name, artists.
    return GetArtistsByGenresQuery.GenresNode(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        artists = artists ?: missingField(reader, "artists")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsByGenresQuery.GenresNode) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("artists")
    // Writing does not need buffering, but the same wrapper is used so that toJson mirrors
    // fromJson.
    `GetArtistsByGenresQuery_ResponseAdapter$Artists`.obj(true).toJson(writer, customScalarAdapters, value.artists)
  }
}
