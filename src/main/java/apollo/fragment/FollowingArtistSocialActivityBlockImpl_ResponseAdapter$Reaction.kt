/*
 * Parses one element of the block's reactions array. It first collects __typename, then rewinds
 * and hands the whole object to the Reaction fragment adapter, keeping both results in the model.
 * toJson writes __typename and then the fragment's fields into the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * @see FollowingArtistSocialActivityBlock.Reaction
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Reaction` : Adapter<FollowingArtistSocialActivityBlock.Reaction> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock.Reaction {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The rewind above needs a reader that can replay the object. The parent provides one by
    // wrapping this adapter with obj(true) inside list().
    val reaction_1 = ReactionImpl_ResponseAdapter_Reaction.fromJson(reader, customScalarAdapters)
    // missingField throws if __typename was absent, even after the fragment has parsed.
    return FollowingArtistSocialActivityBlock.Reaction(__typename = _typename
        ?: missingField(reader, "__typename"),
        reaction = reaction_1)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock.Reaction
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReactionImpl_ResponseAdapter_Reaction.toJson(writer, customScalarAdapters, value.reaction)
  }
}
