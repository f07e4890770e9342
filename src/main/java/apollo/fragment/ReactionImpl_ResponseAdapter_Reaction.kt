/*
 * Turns a JSON object into a Reaction and writes one back. fromJson matches keys against
 * RESPONSE_NAMES, fills one local per field and builds the Reaction only once all three are set.
 * toJson writes the three pairs in a fixed order inside an object that the caller opens.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ReactionImpl_ResponseAdapter_Reaction : Adapter<Reaction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reaction {
    var type: String? = null
    var count: Int? = null
    var reactedByViewer: Boolean? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; for example,
    // count, type, reactedByViewer yields 1, 0, 2, and the next result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> reactedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All fields are required: an absent key leaves its local null, and missingField reports it.
    if (type == null) {
      missingField(reader, "type")
      throw NullPointerException()
    }
    if (count == null) {
      missingField(reader, "count")
      throw NullPointerException()
    }
    val count_not_null = count
    if (reactedByViewer == null) {
      missingField(reader, "reactedByViewer")
      throw NullPointerException()
    }
    val reactedByViewer_not_null = reactedByViewer
    return Reaction(type, count_not_null, reactedByViewer_not_null)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reaction,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("reactedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.reactedByViewer)
  }

  /**
   * Positions in this list match the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("type", "count", "reactedByViewer")
  }
