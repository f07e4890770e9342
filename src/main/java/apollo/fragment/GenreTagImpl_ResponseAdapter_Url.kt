/*
 * Reads and writes GenreTag.Url, a pair of required strings, with the same name-index loop that
 * the other fragment adapters use.
 */
package apollo.fragment

import com.apollographql.apollo.api.missingField

object `GenreTagImpl_ResponseAdapter$Url` : com.apollographql.apollo.api.Adapter<GenreTag.Url> {

  /**
   * Index 0 is url and index 1 is path, matching the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "url",
    "path"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GenreTag.Url {
    var url: kotlin.String? = null
    var path: kotlin.String? = null
    // Example: {"path":"b","url":"a"} yields index 1, then 0, then no listed index, which gives
    // Url(url = "a", path = "b"). If path is dropped, missingField is reached for path.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> path = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GenreTag.Url(
      url = url ?: missingField(reader, "url"),
      path = path ?: missingField(reader, "path")
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GenreTag.Url) {
    writer.name("url")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("path")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
