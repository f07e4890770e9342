/*
 * Converts a url object holding two required strings, url and path, between JSON and
 * GetTagBySlugQuery.Url. Asset reads one of these objects for its url key.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object GetTagBySlugQuery_ResponseAdapter_Url : Adapter<GetTagBySlugQuery.Url> {
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("url", "path"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Url {
    var url: String? = null
    var path: String? = null
    while (true) {
      // Index 0 is "url" and index 1 is "path", and both are read through StringAdapter as plain
      // strings.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is checked before path, so an object that lacks both is reported as missing url.
    if (url == null) {
      missingField(reader,"url")
      throw NullPointerException()
    }
    if (path == null) {
      missingField(reader,"path")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.Url(
      url = url,
      path = path
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Url,
  ) {
    // Writes url and then path, the same order as RESPONSE_NAMES.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
