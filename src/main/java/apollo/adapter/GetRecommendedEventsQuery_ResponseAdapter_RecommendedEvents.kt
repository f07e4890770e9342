/*
 * Converts the recommendedEvents connection, a required list of edges, between JSON and
 * GetRecommendedEventsQuery.RecommendedEvents, passing each array element to the Edge adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRecommendedEventsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetRecommendedEventsQuery_ResponseAdapter$RecommendedEvents`: Adapter<GetRecommendedEventsQuery.RecommendedEvents> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedEventsQuery.RecommendedEvents {
    var edges: List<GetRecommendedEventsQuery.Edge>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() expects a JSON array and reads each element with the unbuffered Edge object
        // adapter. An empty array yields an empty list, which passes the check below. There is no
        // nullable() wrapper here, so a null edges value is not mapped to Kotlin null.
        0 -> edges = `GetRecommendedEventsQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent edges key leaves the variable null, and missingField then raises an error naming
    // edges.
    return GetRecommendedEventsQuery.RecommendedEvents(
      edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedEventsQuery.RecommendedEvents) {
    writer.name("edges")
    `GetRecommendedEventsQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
