/*
 * Converts the TeltaRiaGroupedEventType fragment between JSON and its data classes, with one
 * adapter object per nested class. Reading starts at the TeltaRiaGroupedEventType adapter, which
 * passes eventTypes to EventTypes. EventTypes reads its edges list item by item through Edge, and
 * Edge reads each node through Node, which hands the shared event-type fields to the
 * TeltaRiaEventType fragment adapter. Every fromJson fills nullable locals by selectName index and
 * rejects missing required fields before building its value. Writing mirrors the same order, with
 * the obj wrappers supplying the braces for nested objects.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object TeltaRiaGroupedEventTypeImpl_ResponseAdapter {
    object EventTypes : Adapter<apollo.fragment.TeltaRiaGroupedEventType.EventTypes> {
        val RESPONSE_NAMES: List<String> =
            listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): apollo.fragment.TeltaRiaGroupedEventType.EventTypes {
            var edges: List<apollo.fragment.TeltaRiaGroupedEventType.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each edge is an unbuffered object inside a list. An empty JSON array gives
                    // an empty list, which passes the null check below.
                    0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edges stays null only when no "edges" key was selected, because the list adapter
            // itself never produces null.
            if (edges == null) {
                missingField(reader, "edges")
                throw NullPointerException()
            }

            return apollo.fragment.TeltaRiaGroupedEventType.EventTypes(edges)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.TeltaRiaGroupedEventType.EventTypes,
        ) {
            writer.name("edges")
            // Edges are written in list order, using the same list-of-objects adapter shape that
            // fromJson reads with.
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Reads a node whose own __typename and whose fragment fields share one JSON object, so it
     * needs a reader that can be rewound.
     */
    object Node : Adapter<apollo.fragment.TeltaRiaGroupedEventType.Node> {
        val RESPONSE_NAMES: List<String> =
            listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): apollo.fragment.TeltaRiaGroupedEventType.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This first pass matches only __typename. The loop ends at the first
                    // selectName result that is not 0.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment fields are read from the same object again
            reader.rewind()
            // After rewind, the fragment adapter scans the same object again from its first field,
            // so it also sees fields that this loop has already passed.
            val teltaRiaEventType =
                `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.fromJson(reader, customScalarAdapters)

            // This check runs after the fragment read, so a missing __typename is reported only
            // after the fragment adapter has finished.
            if (__typename == null) {
                missingField(reader, "__typename")
                throw NullPointerException()
            }

            return apollo.fragment.TeltaRiaGroupedEventType.Node(
                __typename = __typename,
                teltaRiaEventType = teltaRiaEventType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.TeltaRiaGroupedEventType.Node,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object right after __typename rather
            // than nested, which matches how fromJson reads both from one object.
            `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.toJson(
                writer,
                customScalarAdapters,
                value.teltaRiaEventType
            )
        }
    }

    object Edge : Adapter<apollo.fragment.TeltaRiaGroupedEventType.Edge> {
        val RESPONSE_NAMES: List<String> =
            listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): apollo.fragment.TeltaRiaGroupedEventType.Edge {
            var node: apollo.fragment.TeltaRiaGroupedEventType.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, which Node.fromJson needs because it
                    // rewinds the reader to read the same fields a second time.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (node == null) {
                missingField(reader, "node")
                throw NullPointerException()
            }

            return apollo.fragment.TeltaRiaGroupedEventType.Edge(node)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.TeltaRiaGroupedEventType.Edge,
        ) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * This is the entry adapter for the whole fragment, and the other three objects are reached
     * only through it.
     */
    object TeltaRiaGroupedEventType : Adapter<apollo.fragment.TeltaRiaGroupedEventType> {
        val RESPONSE_NAMES: List<String> =
            listOf("id", "name", "eventTypes")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): apollo.fragment.TeltaRiaGroupedEventType {
            var id: ID? = null
            var name: String? = null
            var eventTypes: apollo.fragment.TeltaRiaGroupedEventType.EventTypes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IDAdapters converts the JSON id to the ID type, and toJson writes it back
                    // through the same adapter, so both directions share one JSON form.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // eventTypes uses an unbuffered object because the EventTypes adapter never
                    // rewinds.
                    2 -> eventTypes = EventTypes.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The checks run in field order, so if both id and name are absent, only "id" is
            // reported before the throw.
            if (id == null) {
                missingField(reader, "id")
                throw NullPointerException()
            }

            if (name == null) {
                missingField(reader, "name")
                throw NullPointerException()
            }

            if (eventTypes == null) {
                missingField(reader, "eventTypes")
                throw NullPointerException()
            }

            return apollo.fragment.TeltaRiaGroupedEventType(
                id = id,
                name = name,
                eventTypes = eventTypes
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.TeltaRiaGroupedEventType,
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventTypes")
            // This write is nested as its own object, unlike Node's fragment fields, which are
            // flattened into their parent.
            EventTypes.obj(false).toJson(writer, customScalarAdapters, value.eventTypes)
        }
    }
}
