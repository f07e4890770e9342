/*
 * Resolves the polymorphic node at the query root. It reads __typename first and, only when that
 * type matches Event, parses the Event fields into OnEvent from the same object. toJson writes the
 * typename and then the OnEvent keys into the same object. The output therefore stays flat, with
 * no onEvent key.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.Node
import apollo.GetMyEventTicketsQuery.OnEvent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

// Used for data.node
public object `GetMyEventTicketsQuery_ResponseAdapter$Node` : Adapter<Node> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var typename: String? = null
    var onEvent: OnEvent? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      // A missing __typename is fatal: error() throws IllegalStateException, because the Event
      // check cannot be evaluated without it.
      error("__typename was not found")
    }

    // onEvent stays null unless the possibleTypes evaluate check on "Event" passes for this typename.
    if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // The first pass has moved through the object, so the reader goes back to its start. This
      // works because DataAdapter wraps this adapter in obj(true), which buffers the object.
      reader.rewind()
      onEvent = `GetMyEventTicketsQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
    }

    return Node(
      __typename = typename,
      onEvent = onEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onEvent = value.onEvent
    if (onEvent != null) {
      // When onEvent is null, only __typename is written.
      `GetMyEventTicketsQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, onEvent)
    }
  }
}
