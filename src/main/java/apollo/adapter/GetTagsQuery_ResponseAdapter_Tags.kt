/*
 * Reads and writes the tags connection, made of a required pageInfo object and a required list of
 * edges. It sits between the Data adapter and the PageInfo and Edge adapters, handing each field
 * to the adapter that owns it. Writing emits pageInfo and then edges, in the order of
 * RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetTagsQuery_ResponseAdapter$Tags` : Adapter<GetTagsQuery.Tags> {
  val RESPONSE_NAMES: List<String> = listOf(
    "pageInfo",
    "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagsQuery.Tags {
    var _pageInfo: GetTagsQuery.PageInfo? = null
    var _edges: List<GetTagsQuery.Edge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _pageInfo = `GetTagsQuery_ResponseAdapter$PageInfo`.obj(false).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array element by element through the Edge adapter. There is no
        // nullable() wrapper, so neither the list nor its items may be null, and an empty array
        // gives an empty list.
        1 -> _edges = `GetTagsQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagsQuery.Tags(
      pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
      edges = _edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsQuery.Tags
  ) {
    writer.name("pageInfo")
    `GetTagsQuery_ResponseAdapter$PageInfo`.obj(false).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    `GetTagsQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer,
        customScalarAdapters, value.edges)
  }
}
