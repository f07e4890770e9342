/*
 * Maps the viewer object of the follow suggestions query, which carries one required child,
 * "followSuggestions", decoded by the FollowSuggestions adapter. It links the top-level Data
 * adapter, which reads viewer as nullable, to the connection adapter below it. A null viewer is
 * therefore allowed, while a present viewer must contain this key.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetFollowSuggestionsQuery_ResponseAdapter$Viewer` : Adapter<GetFollowSuggestionsQuery.FollowSuggestionsViewer> {
  val RESPONSE_NAMES: List<String> = listOf("followSuggestions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.FollowSuggestionsViewer {
    var followSuggestions: GetFollowSuggestionsQuery.FollowSuggestions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the child object straight from the stream without buffering; buffering
        // is set up further down, for each node.
        0 -> followSuggestions = `GetFollowSuggestionsQuery_ResponseAdapter$FollowSuggestions`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A viewer object lacking "followSuggestions" fails here with missingField.
    return GetFollowSuggestionsQuery.FollowSuggestionsViewer(
        followSuggestions = followSuggestions ?: missingField(reader, "followSuggestions")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.FollowSuggestionsViewer) {
    writer.name("followSuggestions")
    `GetFollowSuggestionsQuery_ResponseAdapter$FollowSuggestions`.obj(false).toJson(writer, customScalarAdapters, value.followSuggestions)
  }
}
