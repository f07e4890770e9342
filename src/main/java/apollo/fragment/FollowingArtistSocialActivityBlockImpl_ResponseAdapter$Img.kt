/*
 * Reads and writes the img object of the activity block, which holds a single required url string.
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
 * @see FollowingArtistSocialActivityBlock.Img
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Img` : Adapter<FollowingArtistSocialActivityBlock.Img> {
  val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  /**
   * Scans the object for url. The loop ends on the first selectName result other than 0, and a
   * second url key overwrites the first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock.Img {
    var _url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when url never appeared, so an img object without url fails the parse.
    // The parent makes only the whole img nullable, not its url.
    return FollowingArtistSocialActivityBlock.Img(
        url = _url ?: missingField(reader, "url")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock.Img
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
