/*
 * Reads a node by taking its "__typename" and then handing the same JSON object to the event
 * fragment adapter, so one object yields both the type name and the Event data. Writing mirrors
 * this, with the type name written first and the event adapter adding its fields into the
 * still-open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object EventConnectionImpl_ResponseAdapter_Node : Adapter<EventConnection.Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventConnection.Node {
    var typename: String? = null
	while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The event fragment reads the same object again from its start
    reader.rewind()
    // rewind needs the object buffered, which obj(true) in the edge adapter provides; a streaming
    // reader could not restart it.
    val event = EventImpl_ResponseAdapter.Event.fromJson(reader, customScalarAdapters)

    return EventConnection.Node(
      __typename = typename ?: missingField(reader, "__typename"),

		event = event
	)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventConnection.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventImpl_ResponseAdapter.Event.toJson(writer, customScalarAdapters, value.event)

  }
}
