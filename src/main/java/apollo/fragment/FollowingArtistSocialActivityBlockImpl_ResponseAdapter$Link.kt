/*
 * Reads and writes the link object of the activity block: a single required url string, the same
 * shape as img.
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
 * @see FollowingArtistSocialActivityBlock.Link
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Link` : Adapter<FollowingArtistSocialActivityBlock.Link> {
  val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  /**
   * Keeps the value of url if present; any selectName result other than index 0 stops the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock.Link {
    var _url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike img, the parent also requires the link itself, so both a missing link and a link
    // without url make missingField throw.
    return FollowingArtistSocialActivityBlock.Link(
        url = _url ?: missingField(reader, "url")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock.Link
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
