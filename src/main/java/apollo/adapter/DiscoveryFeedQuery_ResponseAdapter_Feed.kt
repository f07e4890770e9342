/*
 * Converts the paged feed object, which pairs the pageInfo object with the list of edges. Both are
 * required, so a response that lacks either fails in fromJson. pageInfo is buffered because its
 * adapter rewinds, while edges are read as a JSON array of unbuffered edge objects.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$Feed` : Adapter<DiscoveryFeedQuery.Feed> {
  public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.Feed {
    var pageInfo: DiscoveryFeedQuery.PageInfo? = null
    var edges: List<DiscoveryFeedQuery.Edge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = `DiscoveryFeedQuery_ResponseAdapter$PageInfo`.obj(
            true).fromJson(reader, customScalarAdapters)
        // list() reads the JSON array element by element. An empty array gives an empty list,
        // which passes the missingField check because only null fails it.
        1 -> edges = `DiscoveryFeedQuery_ResponseAdapter$Edge`.obj(
            false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiscoveryFeedQuery.Feed(
      pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      edges = edges ?: missingField(reader, "edges")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.Feed,
  ) {
    writer.name("pageInfo")
    `DiscoveryFeedQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    // The edges are written in list order as a JSON array.
    writer.name("edges")
    `DiscoveryFeedQuery_ResponseAdapter$Edge`.obj(
        false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
