/*
 * Converts the JSON response of the GetEventRsvpStatusQuery query to and from its Kotlin model
 * classes. Data reads the top-level node field and passes it to Node. Node reads __typename first
 * and, when that type matches Event, rewinds to read the same object again through OnEvent.
 * OnEvent reads only rsvpStatus, which the enum adapter decodes. Writing follows the same nesting,
 * with the Event fields written into the node's own object rather than a nested one.
 */
package apollo.adapter

import apollo.GetEventRsvpStatusQuery
import apollo.type.adapter.EventRsvpStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import app.graphql.RsvpStatus
import com.apollographql.apollo.api.json.JsonWriter

object GetEventRsvpStatusQuery_ResponseAdapter {
  object Data : Adapter<GetEventRsvpStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventRsvpStatusQuery.Data {
      var node: GetEventRsvpStatusQuery.Node? = null
      // Reads keys until selectName no longer matches a listed name, so node stays null when the
      // key is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which is what lets Node rewind and read it a second
          // time; nullable() maps a JSON null node to a null property.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventRsvpStatusQuery.Data(
        node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEventRsvpStatusQuery.Data) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetEventRsvpStatusQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventRsvpStatusQuery.Node {
      var onEvent: GetEventRsvpStatusQuery.OnEvent? = null
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every node must carry __typename because the fragment choice depends on it, and a missing
      // one fails the whole parse.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // With typename "Event" the check against possibleTypes("Event") passes and onEvent is
      // filled, while any other typename leaves onEvent null. The false variables and deferred
      // fragment identifiers are also inputs to this check, so they can make it fail.
      if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        // Read the same object again for the Event fragment fields
        reader.rewind()
        onEvent = OnEvent.fromJson(reader, customScalarAdapters)
      }
      return GetEventRsvpStatusQuery.Node(
        typename,
        onEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEventRsvpStatusQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnEvent writes rsvpStatus beside __typename in the same object, matching how fromJson read
      // both fields from one object.
      val onEvent = value.onEvent
      if (onEvent != null) {
        OnEvent.toJson(writer, customScalarAdapters, onEvent)
      }
    }
  }

  object OnEvent : Adapter<GetEventRsvpStatusQuery.OnEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rsvpStatus",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventRsvpStatusQuery.OnEvent {
      var rsvpStatus: RsvpStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null rsvpStatus is accepted, and a non-null value is decoded by the enum adapter.
          0 -> rsvpStatus = EventRsvpStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventRsvpStatusQuery.OnEvent(
        rsvpStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEventRsvpStatusQuery.OnEvent) {
      writer.name("rsvpStatus")
      EventRsvpStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rsvpStatus)
    }
  }
}
