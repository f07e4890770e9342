/*
 * Converts one element of the block's reactions array, keeping __typename itself and handing the
 * remaining fields to the Reaction fragment adapter. Reading scans the object, rewinds and parses
 * it again as the fragment, so it relies on the obj(true) wrapping that the block adapter applies
 * before list(). Writing appends the fragment's fields after __typename inside one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Reaction : Adapter<FavoritedEventSocialActivityBlock.Reaction2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock.Reaction2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the start of the same object
    reader.rewind()
    val reaction = ReactionImpl_ResponseAdapter_Reaction.fromJson(reader, customScalarAdapters)

    // The fragment is already parsed by the time a missing __typename is detected, so that error
    // is raised only after both passes.
    return FavoritedEventSocialActivityBlock.Reaction2(
      typename = typename ?: missingField(reader, "__typename"),
      reaction = reaction
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock.Reaction2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ReactionImpl_ResponseAdapter_Reaction.toJson(writer, customScalarAdapters, value.reaction)
  }
}
