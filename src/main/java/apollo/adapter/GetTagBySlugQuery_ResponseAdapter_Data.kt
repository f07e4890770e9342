/*
 * Reads and writes the top-level data object of the tag-by-slug query, whose only field,
 * tagBySlug, may be null. The tag object itself is parsed unbuffered by the TagBySlug adapter, and
 * nullable() lets a JSON null through.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetTagBySlugQuery_ResponseAdapter_Data : Adapter<GetTagBySlugQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("tagBySlug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Data {
    var tagBySlug: GetTagBySlugQuery.TagBySlug? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tagBySlug = GetTagBySlugQuery_ResponseAdapter_TagBySlug.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missing-field check here. An absent tagBySlug key leaves the value null, which
    // gives the same result as an explicit null.
    return GetTagBySlugQuery.Data(
      tagBySlug = tagBySlug
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Data,
  ) {
    writer.name("tagBySlug")
    GetTagBySlugQuery_ResponseAdapter_TagBySlug.obj(false).nullable().toJson(writer, customScalarAdapters, value.tagBySlug)
  }
}
