/*
 * Converts the JSON response of GetEventTypesQuery to and from its model classes. Reading starts
 * at Data, which hands the optional node to Node. Node reads __typename and, only for an Event,
 * rereads the same object through OnEvent, whose optional types go to Types. Types requires
 * pageInfo (read by PageInfo) and an edges list of Edge, each holding a Node1. PageInfo and Node1
 * also reread their object so a shared fragment adapter can read it whole. Any adapter that calls
 * rewind must be wrapped by its caller with obj(true), so the object is buffered and can be read
 * twice.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTypesQuery
import apollo.fragment.`EventTypeImpl_ResponseAdapter$EventType`
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField


object GetEventTypesQuery_ResponseAdapter {

    /**
     * Reads a node whose concrete type is known only from __typename; the Event-only fields are
     * kept in onEvent.
     */
    object Node : Adapter<GetEventTypesQuery.Node> {

        /**
         * The position of each name is the index selectName returns, so the when branches below
         * depend on this order.
         */
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.Node {
            var _typename: String? = null
            var _onEvent: GetEventTypesQuery.OnEvent? = null
            while (true) {
                // The loop runs until selectName returns a value other than 0, which happens once
                // no further listed name remains, so the whole object has been read before the
                // type check.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails here with IllegalStateException, while the other adapters
            // report a missing field through missingField.
            val __typename = _typename ?: throw IllegalStateException("__typename was not found")
            // Only parse the Event fields when the typename matches
            possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers).let {if (it) {
                    // Rewinding goes back to the start of this same object, which only works
                    // because Data wraps Node in obj(true); OnEvent then reads it again and keeps
                    // only types. With __typename "Event" onEvent is filled; with any other value,
                    // for example "User", it stays null.
                    reader.rewind()
                    _onEvent = OnEvent.fromJson(reader, customScalarAdapters)
                }}
            return GetEventTypesQuery.Node(
                __typename = __typename,
                onEvent = _onEvent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Event fields are written into the same object straight after __typename, not under a
            // nested name, matching how fromJson reads them from one object.
            value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnEvent : Adapter<GetEventTypesQuery.OnEvent> {

        val RESPONSE_NAMES = listOf(
            "types"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.OnEvent {
            var _types: GetEventTypesQuery.Types? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Types never rewinds, so it is read unbuffered with obj(false); a JSON null,
                    // or no types key at all, leaves types null.
                    0 -> _types = Types.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEventTypesQuery.OnEvent(
                types = _types
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.OnEvent
        ) {
            writer.name("types")
            Types.obj(false).nullable().toJson(writer, customScalarAdapters, value.types)
        }
    }


    /**
     * Pairs __typename with the shared PageInfo fragment, which is read from the same JSON object.
     */
    object PageInfo : Adapter<GetEventTypesQuery.PageInfoNode> {

        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.PageInfoNode {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter read this object from its start, which needs the
            // obj(true) wrapping that Types applies.
            reader.rewind()
            val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been read, so a missing one still
            // throws, through missingField.
            return GetEventTypesQuery.PageInfoNode(
                __typename = _typename ?: missingField(reader, "__typename"),
                pageInfo = _pageInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.PageInfoNode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written inline into the current object, next to
            // __typename.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<GetEventTypesQuery.Edge> {

        val RESPONSE_NAMES = listOf(
            "node"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.Edge {
            var _node: GetEventTypesQuery.EventTypeNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1 rewinds, so it must be buffered with obj(true); the node is not
                    // nullable here.
                    0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If no node key was seen, missingField throws instead of building an Edge.
            return GetEventTypesQuery.Edge(
                node = _node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.Edge
        ) {
            writer.name("node")
            Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Reads an edge's node as __typename plus the EventType fragment, in the same way PageInfo
     * reads its fragment.
     */
    object Node1 : Adapter<GetEventTypesQuery.EventTypeNode> {

        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.EventTypeNode {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding is needed because the EventType fragment adapter reads the object from its
            // first field; this relies on Edge using obj(true).
            reader.rewind()
            val _eventType = `EventTypeImpl_ResponseAdapter$EventType`.fromJson(reader, customScalarAdapters)
            return GetEventTypesQuery.EventTypeNode(
                __typename = _typename ?: missingField(reader, "__typename"),
                eventType = _eventType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.EventTypeNode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object as __typename, not into a nested one.
            `EventTypeImpl_ResponseAdapter$EventType`.toJson(writer, customScalarAdapters, value.eventType)
        }
    }

    object Data : Adapter<GetEventTypesQuery.Data> {

        val RESPONSE_NAMES = listOf(
            "node"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.Data {
            var _node: GetEventTypesQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // node may be missing or JSON null, and both cases leave Data.node null.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEventTypesQuery.Data(
                node = _node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.Data
        ) {
            writer.name("node")
            // A null node is written through nullable(), so the key is always present in the
            // output.
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Types : Adapter<GetEventTypesQuery.Types> {

        val RESPONSE_NAMES = listOf(
            "pageInfo",
            "edges"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetEventTypesQuery.Types {
            var _pageInfo: GetEventTypesQuery.PageInfoNode? = null
            var _edges: List<GetEventTypesQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // PageInfo rewinds, so this read must stay buffered.
                    0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // Each element of edges goes through Edge; Edge itself does not rewind, so the
                    // elements are read unbuffered.
                    1 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; whichever is missing makes missingField throw, with
            // pageInfo checked first.
            return GetEventTypesQuery.Types(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                edges = _edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEventTypesQuery.Types
        ) {
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Output order is fixed at pageInfo then edges, whatever order they were read in.
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }
}
