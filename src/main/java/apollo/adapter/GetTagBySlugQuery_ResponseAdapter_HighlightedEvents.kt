/*
 * Converts the tag's highlighted-events connection, a required edges array, to
 * GetTagBySlugQuery.HighlightedEvents and back. Each array element is parsed by the Edge adapter,
 * which in turn buffers every event node for its fragment read.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_HighlightedEvents :
  Adapter<GetTagBySlugQuery.HighlightedEvents> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.HighlightedEvents {
    var edges: List<GetTagBySlugQuery.EventEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The edge objects themselves are read unbuffered with obj(false); only the nodes inside
        // them need buffering.
        0 -> edges = GetTagBySlugQuery_ResponseAdapter_Edge.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent edges key fails here, while an empty array gives an empty list.
    if (edges == null) {
      missingField(reader,"edges")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.HighlightedEvents(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.HighlightedEvents,
  ) {
    writer.name("edges")
    GetTagBySlugQuery_ResponseAdapter_Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
