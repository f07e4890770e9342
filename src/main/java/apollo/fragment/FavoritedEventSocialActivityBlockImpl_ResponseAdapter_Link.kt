/*
 * Converts the block's link object to and from JSON. It holds one url string, which is read in a
 * single forward pass and written as one name/value pair inside the object the caller opens.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Link : Adapter<FavoritedEventSocialActivityBlock.Link> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock.Link {
    var url: String? = null

    // Keys other than url never match index 0, so they are never stored.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // url is required, and its absence throws through missingField rather than returning a Link.
    return FavoritedEventSocialActivityBlock.Link(
      url = url ?: missingField(reader, "url")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock.Link
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
