/*
 * Parses and writes the social profile nested in the block. fromJson reads __typename, rewinds,
 * and lets the SocialProfileTileInfo fragment adapter read the same object, so the model carries
 * the type name alongside the fragment value.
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
 * @see FollowingArtistSocialActivityBlock.SocialProfile
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$SocialProfile` : Adapter<FollowingArtistSocialActivityBlock.SocialProfile> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock.SocialProfile {
    var _typename: String? = null
    while (true) {
      // Only index 0 is handled. The first other result ends the scan, after which rewind restarts
      // the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // Rewinding needs a replayable reader, which is why the parent wraps this adapter with
    // obj(true).
    val socialProfileTileInfo_1 =
        `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader,
        customScalarAdapters)
    return FollowingArtistSocialActivityBlock.SocialProfile(__typename = _typename
        ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo_1)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock.SocialProfile
  ) {
    // __typename is written before the fragment's fields, into the object the caller has already
    // opened.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
        customScalarAdapters, value.socialProfileTileInfo)
  }
}
