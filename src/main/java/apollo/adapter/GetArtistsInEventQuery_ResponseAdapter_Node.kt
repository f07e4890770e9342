/*
 * Decides whether a node in the event query is an Event and reads it to match. fromJson reads
 * __typename first and requires it. Only when the possibleTypes test passes does it rewind the
 * buffered object and let the OnEvent adapter read the artists field. toJson mirrors this by
 * writing the Event fields into the same object only when onEvent is set.
 */
package apollo.adapter

import apollo.GetArtistsInEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object `GetArtistsInEventQuery_ResponseAdapter$Node` : Adapter<GetArtistsInEventQuery.Node> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsInEventQuery.Node {
    var onEvent: GetArtistsInEventQuery.OnEvent? = null
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A node without __typename throws IllegalStateException with this message; past the check,
    // typename is non-null for the evaluate call and the constructor.
    check(typename != null) {
      "__typename was not found"
    }
    // Event fields are read only when the possibleTypes evaluate test passes for "Event". For any other outcome,
    // onEvent stays null.
    if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // Read the same object again as an Event
      reader.rewind()
      onEvent = `GetArtistsInEventQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
    }

    return GetArtistsInEventQuery.Node(
        __typename = typename,
        onEvent = onEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsInEventQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When onEvent is null the written object holds only __typename.
    if (value.onEvent != null) {
      `GetArtistsInEventQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, value.onEvent)
    }
  }
}
