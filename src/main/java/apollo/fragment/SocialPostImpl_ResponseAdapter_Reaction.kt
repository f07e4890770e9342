/*
 * Converts one reaction entry between JSON and SocialPost.Reaction; the post adapter applies it to
 * each element of the reactions array through obj(false).list(). fromJson gathers three typed
 * values by key index, and toJson writes them back in the same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialPostImpl_ResponseAdapter$Reaction` : Adapter<SocialPost.Reaction> {
  /**
   * Each name's position is its branch number in fromJson, so a new field needs both a list entry
   * and a matching branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "type", 
    "count", 
    "reactedByViewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPost.Reaction {
    var type: String? = null
    var count: Int? = null
    var reactedByViewer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> reactedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so a reaction with type and count but no reactedByViewer
    // makes missingField throw; a count of 0 is not null and counts as present.
    return SocialPost.Reaction(
      type = type ?: missingField(reader, "type"),
      count = count ?: missingField(reader, "count"),
      reactedByViewer = reactedByViewer ?: missingField(reader, "reactedByViewer")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPost.Reaction
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("reactedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.reactedByViewer)
  }
}
