/*
 * Turns the top-level data of GetArtistsByGenresQuery into a Data value and back, handing its
 * single field, tags, to the Tags adapter through an unbuffered object wrapper.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistsByGenresQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetArtistsByGenresQuery_ResponseAdapter$Data` : Adapter<GetArtistsByGenresQuery.Data> {
  val RESPONSE_NAMES = listOf("tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsByGenresQuery.Data {
    var tags: GetArtistsByGenresQuery.GenresTags? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) consumes the surrounding braces and streams the fields without buffering,
        // because the Tags adapter never rewinds.
        0 -> tags = `GetArtistsByGenresQuery_ResponseAdapter$Tags`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response has no tags, missingField throws rather than building a Data with a null
    // tags.
    return GetArtistsByGenresQuery.Data(
        tags = tags ?: missingField(reader, "tags")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsByGenresQuery.Data) {
    writer.name("tags")
    `GetArtistsByGenresQuery_ResponseAdapter$Tags`.obj(false).toJson(writer, customScalarAdapters, value.tags)
  }
}
