/*
 * Reads and writes one edge of the follow suggestions list, an object whose only mapped key is
 * "node". The node is handed to the Node adapter, wrapped with obj(true) so that the node object
 * is buffered before Node reads it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetFollowSuggestionsQuery_ResponseAdapter$Edge` : Adapter<GetFollowSuggestionsQuery.FollowSuggestionEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.FollowSuggestionEdge {
    var node: GetFollowSuggestionsQuery.FollowSuggestionNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering is needed here because the Node adapter calls reader.rewind() to read the same
        // object a second time for its fragment fields.
        0 -> node = `GetFollowSuggestionsQuery_ResponseAdapter$Node`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // node is required: if the key never appeared, missingField raises an error instead of
    // building an edge.
    return GetFollowSuggestionsQuery.FollowSuggestionEdge(
        node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.FollowSuggestionEdge) {
    writer.name("node")
    `GetFollowSuggestionsQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
