/*
 * Turns one artist object of the social activity block to and from JSON. fromJson first scans the
 * object for __typename, then rewinds and lets the ArtistTileInfo fragment adapter parse the same
 * fields into the nested artistTileInfo value. toJson writes __typename and then the fragment's
 * fields into the same object, which the caller has already opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * @see FollowingArtistSocialActivityBlock.Artist
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Artist` : Adapter<FollowingArtistSocialActivityBlock.Artist> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock.Artist {
    var _typename: String? = null
    while (true) {
      // Index 0 stores __typename, and the first other selectName result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val artistTileInfo_1 =
        ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
    // missingField throws, so an artist without __typename fails even though its fragment was
    // already read.
    return FollowingArtistSocialActivityBlock.Artist(__typename = _typename
        ?: missingField(reader, "__typename"),
        artistTileInfo = artistTileInfo_1)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock.Artist
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters,
        value.artistTileInfo)
  }
}
