/*
 * Decodes one suggested profile node in two passes over the same JSON object. The first pass pulls
 * out "__typename", then the reader rewinds and the SocialProfileTileInfo fragment adapter reads
 * the object again for its own fields. Writing mirrors this by putting __typename and the
 * fragment's fields side by side in one object, without nesting the fragment.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowSuggestionsQuery
import apollo.fragment.`SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetFollowSuggestionsQuery_ResponseAdapter$Node` : Adapter<GetFollowSuggestionsQuery.FollowSuggestionNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowSuggestionsQuery.FollowSuggestionNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind() returns to the start of the object, so the fragment adapter sees every key,
    // including those this loop skipped; it depends on the reader being buffered, which the Edge
    // adapter arranges with obj(true).
    reader.rewind()
    val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)

    // __typename is checked only after the fragment read; an absent key throws through
    // missingField.
    return GetFollowSuggestionsQuery.FollowSuggestionNode(
        typename = __typename ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowSuggestionsQuery.FollowSuggestionNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call, so the fragment's keys land in the same object as
    // __typename.
    `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
  }
}
