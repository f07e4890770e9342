/*
 * Converts the followSuggestions connection object, whose "edges" array is decoded element by
 * element with the Edge adapter. It sits between the Viewer adapter, which calls it, and the Edge
 * adapter, which it applies to each list entry.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetFollowSuggestionsQuery_ResponseAdapter$FollowSuggestions` : Adapter<GetFollowSuggestionsQuery.FollowSuggestions> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.FollowSuggestions {
    var edges: List<GetFollowSuggestionsQuery.FollowSuggestionEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() applies the Edge adapter to each array element in order; an empty array gives an
        // empty list, which passes the check below because it is not null.
        0 -> edges = `GetFollowSuggestionsQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "edges" key throws through missingField rather than producing an empty list.
    return GetFollowSuggestionsQuery.FollowSuggestions(
        edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.FollowSuggestions) {
    writer.name("edges")
    `GetFollowSuggestionsQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
