/*
 * Reads the event node, whose shape depends on its __typename. fromJson first scans for
 * __typename. When that type can be Event, it rewinds the buffered object and reads the event
 * fields through the OnEvent adapter into the same node. Any other type leaves onEvent null.
 * toJson writes __typename and, only when event fields exist, appends them into the same JSON
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object `GetEventAutoBuyDataQuery_ResponseAdapter$Node` : Adapter<GetEventAutoBuyDataQuery.EventNode> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.EventNode {
    var __typename: String? = null
    var onEvent: GetEventAutoBuyDataQuery.EventFields? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the other adapters, this throws IllegalStateException directly instead of calling
    // missingField.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // the Event fields are only read when the typename matches
    if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)
    ) {
      // Relies on the buffering set up by obj(true) in the Data adapter. It restarts at the
      // object's first field so OnEvent can find id and the other event keys wherever they sit.
      reader.rewind()
      onEvent =
        `GetEventAutoBuyDataQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
    }

    return GetEventAutoBuyDataQuery.EventNode(
      __typename = __typename,
      onEvent = onEvent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.EventNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The local copy allows the smart cast; when it is null, nothing beyond __typename is written.
    val onEvent = value.onEvent
    if (onEvent != null) {
      `GetEventAutoBuyDataQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, onEvent)
    }
  }
}
