/*
 * Converts one edge of the recommended-events list between JSON and
 * GetRecommendedEventsQuery.Edge; an edge holds a single required node. This adapter sits between
 * the RecommendedEvents list adapter and the Node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRecommendedEventsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetRecommendedEventsQuery_ResponseAdapter$Edge`: Adapter<GetRecommendedEventsQuery.Edge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedEventsQuery.Edge {
    var node: GetRecommendedEventsQuery.Node? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object before reading it, which is what lets the Node adapter
        // rewind and read it a second time for its fragment fields. If the key is absent, node
        // stays null and missingField raises an error.
        0 -> node = `GetRecommendedEventsQuery_ResponseAdapter$Node`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetRecommendedEventsQuery.Edge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedEventsQuery.Edge) {
    writer.name("node")
    `GetRecommendedEventsQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
