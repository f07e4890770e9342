/*
 * Reads and writes a GenreTag.Asset by handing its single url field to the Url adapter, wrapped by
 * obj(false) so the nested JSON object is handled around that call.
 */
package apollo.fragment

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object `GenreTagImpl_ResponseAdapter$Asset` : com.apollographql.apollo.api.Adapter<GenreTag.Asset> {

  val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GenreTag.Asset {
    var url: GenreTag.Url? = null
    // Each name found in RESPONSE_NAMES returns its index. Any other result ends the loop, and a
    // url key seen twice keeps the later value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = `GenreTagImpl_ResponseAdapter$Url`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GenreTag.Asset(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GenreTag.Asset) {
    writer.name("url")
    `GenreTagImpl_ResponseAdapter$Url`.obj(false).toJson(writer, customScalarAdapters, value.url)
  }
}
