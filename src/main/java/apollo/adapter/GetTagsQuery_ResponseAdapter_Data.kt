/*
 * Converts the top-level response of the tags query, which must hold one non-null tags connection.
 * Reading hands that object to the Tags adapter, which in turn reads pageInfo and edges. Writing
 * emits the tags field through the same adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetTagsQuery_ResponseAdapter$Data` : Adapter<GetTagsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "tags"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagsQuery.Data {
    var _tags: GetTagsQuery.Tags? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _tags = `GetTagsQuery_ResponseAdapter$Tags`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without a tags field fails here instead of building Data.
    return GetTagsQuery.Data(
      tags = _tags ?: missingField(reader, "tags")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsQuery.Data
  ) {
    writer.name("tags")
    `GetTagsQuery_ResponseAdapter$Tags`.obj(false).toJson(writer, customScalarAdapters,
        value.tags)
  }
}
