/*
 * Reads and writes one Event.Edge1, whose only field is node, and hands the node object to the
 * Node1 adapter in both directions.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object EventImpl_ResponseAdapter_Edge1 : Adapter<Event.Edge1> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Edge1 {
      var node: Event.Node1? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the Node1 adapter so that it consumes the nested JSON object in
          // buffered form, which lets adapters inside it rewind.
          0 -> node = EventImpl_ResponseAdapter.Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response with no node fails through missingField.
      return Event.Edge1(
        node = node ?: missingField(reader, "node")
      )
    
  }

  override public fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    `value`: Event.Edge1,

    
  ) {
    writer.name("node")
    // Writing uses the same buffered wrapper as reading.
    EventImpl_ResponseAdapter.Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
