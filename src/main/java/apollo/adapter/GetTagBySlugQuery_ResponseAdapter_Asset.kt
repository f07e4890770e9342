/*
 * Maps an asset object holding one nested url object to GetTagBySlugQuery.Asset and back. The
 * nested object is handled by the Url adapter, wrapped with obj(false) so it is read and written
 * as a plain, unbuffered JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_Asset : Adapter<GetTagBySlugQuery.Asset> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Asset {
    var url: GetTagBySlugQuery.Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) handles the nested object's own braces, and the Url adapter reads its url and
        // path fields between them.
        0 -> url = GetTagBySlugQuery_ResponseAdapter_Url.obj(false)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails the parse when the asset has no url key, so an Asset is never built without one.
    if (url == null) {
      missingField(reader,"url")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.Asset(
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Asset,
  ) {
    writer.name("url")
    GetTagBySlugQuery_ResponseAdapter_Url.obj(false).toJson(writer, customScalarAdapters,
        value.url)
  }
}
