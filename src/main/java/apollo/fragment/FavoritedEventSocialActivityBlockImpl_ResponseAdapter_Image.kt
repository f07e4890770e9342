/*
 * Converts the block's image object, which carries only a url string, to and from JSON in a single
 * forward pass. The block adapter wraps it with obj(false) because this adapter never rewinds.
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
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Image : Adapter<FavoritedEventSocialActivityBlock.Image2> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock.Image2 {
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without url fails here through missingField instead of producing an image whose
    // url is null.
    return FavoritedEventSocialActivityBlock.Image2(
      url = url ?: missingField(reader, "url")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock.Image2
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
