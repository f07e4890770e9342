/*
 * Converts the JSON response of GetCategorizedEventTypesQuery into its Kotlin result objects and
 * back, with one stateless Adapter object per nested result type. Reading starts at Data, whose
 * optional node is parsed by Node; when that node's __typename is Event, OnEvent reads a name and
 * four edge collections. Each collection is a list of edges whose node is either read through the
 * EventTypeFields fragment adapter or carries id, name and its own nested eventTypes edge list.
 * Every fromJson keeps fields as nulls while it walks the object by RESPONSE_NAMES index, then
 * demands the required ones through missingField. Adapters that rewind the reader to read an
 * object twice depend on their parent wrapping them with obj(true).
 */
package apollo.adapter

import apollo.GetCategorizedEventTypesQuery
import apollo.fragment.`EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Groups the adapters; none of them keeps state between calls, because every value being read
 * lives in locals of fromJson and RESPONSE_NAMES is a fixed list.
 */
object GetCategorizedEventTypesQuery_ResponseAdapter {

    object Data : Adapter<GetCategorizedEventTypesQuery.Data> {
        /**
         * Positions in this list are the numbers selectName returns, so index 0 is the when branch
         * for "node"; adding or reordering names means renumbering the branches in fromJson to
         * match.
         */
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Data {
            var node: GetCategorizedEventTypesQuery.Node? = null

            while (true) {
                // selectName gives the index of the next recognised field name; once no listed
                // field is left, the result matches no branch and the else ends the loop, leaving
                // any unseen field as null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so Node.fromJson can rewind and read it a
                    // second time; nullable() turns a JSON null into a null node without calling
                    // Node at all.
                    0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // node is optional here: if it was absent or null the Data is still built with node =
            // null, unlike the edge adapters below, which throw through missingField when their
            // node is missing.
            return GetCategorizedEventTypesQuery.Data(
                node = node
            )
        }

        /**
         * beginObject and endObject are not called here, so the caller must already have opened
         * the enclosing object; this holds for every toJson in this file.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Data) {
            writer.name("node")
            // A null node is written as a JSON null through nullable(); otherwise obj wraps Node's
            // fields in their own braces.
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of entranceTypesWithoutGroup.edges; its node is required, so an edge
     * object with no node key stops the parse.
     */
    object Edge : Adapter<GetCategorizedEventTypesQuery.Edge> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge {
            var node: GetCategorizedEventTypesQuery.Node1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1 rewinds the reader, which is why it is wrapped with obj(true) here
                    // rather than obj(false).
                    0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so a node that never appeared surfaces as an exception
            // naming the field instead of a null inside Edge.
            return GetCategorizedEventTypesQuery.Edge(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Edge) {
            writer.name("node")
            Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of entranceTypesWithGroup.edges; its node carries id, name and a nested
     * eventTypes list instead of the fragment fields.
     */
    object Edge1 : Adapter<GetCategorizedEventTypesQuery.Edge1> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge1 {
            var node: GetCategorizedEventTypesQuery.Node2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node2 reads its fields in a single pass without rewinding, so obj(false)
                    // needs no buffered copy of the object.
                    0 -> node = Node2.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.Edge1(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Edge1) {
            writer.name("node")
            Node2.obj(false).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of the eventTypes list nested inside a Node2; same shape as Edge, but its
     * node is read by Node3.
     */
    object Edge2 : Adapter<GetCategorizedEventTypesQuery.Edge2> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge2 {
            var node: GetCategorizedEventTypesQuery.Node3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because Node3 rewinds to hand the object to the
                    // fragment adapter.
                    0 -> node = Node3.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.Edge2(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Edge2) {
            writer.name("node")
            Node3.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of nonEntranceTypesWithoutGroup.edges; its node is read by Node4, which
     * rewinds and therefore needs obj(true).
     */
    object Edge3 : Adapter<GetCategorizedEventTypesQuery.Edge3> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge3 {
            var node: GetCategorizedEventTypesQuery.Node4? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = Node4.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.Edge3(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Edge3
        ) {
            writer.name("node")
            Node4.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of nonEntranceTypesWithGroup.edges; its node is read by Node5, a
     * single-pass adapter, so obj(false) is enough.
     */
    object Edge4 : Adapter<GetCategorizedEventTypesQuery.Edge4> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge4 {
            var node: GetCategorizedEventTypesQuery.Node5? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node =
                        Node5.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.Edge4(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Edge4
        ) {
            writer.name("node")
            Node5.obj(false).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Reads one element of the eventTypes list nested inside a Node5; its node is read by Node6,
     * which rewinds and so is buffered with obj(true).
     */
    object Edge5 : Adapter<GetCategorizedEventTypesQuery.Edge5> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Edge5 {
            var node: GetCategorizedEventTypesQuery.Node6? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = Node6.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.Edge5(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Edge5
        ) {
            writer.name("node")
            Node6.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

    }

    /**
     * Wraps the edges array of entranceTypesWithGroup; OnEvent treats this whole object as
     * required.
     */
    object EntranceTypesWithGroup : Adapter<GetCategorizedEventTypesQuery.EntranceTypesWithGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.EntranceTypesWithGroup {
            var edges: List<GetCategorizedEventTypesQuery.Edge1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Edge1.obj(false) to each element;
                    // elements are not wrapped in nullable(), so each must be an object.
                    0 -> edges =
                        Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent edges key makes missingField throw, while "edges": [] is accepted and
            // gives an empty list.
            return GetCategorizedEventTypesQuery.EntranceTypesWithGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.EntranceTypesWithGroup
        ) {
            writer.name("edges")
            Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Same shape as EntranceTypesWithGroup but holds Edge items, whose nodes go through Node1;
     * OnEvent allows this whole object to be null.
     */
    object EntranceTypesWithoutGroup : Adapter<GetCategorizedEventTypesQuery.EntranceTypesWithoutGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCategorizedEventTypesQuery.EntranceTypesWithoutGroup {
            var edges: List<GetCategorizedEventTypesQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges =
                        Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only the edges key itself is required; OnEvent decides separately whether the
            // surrounding object may be missing.
            return GetCategorizedEventTypesQuery.EntranceTypesWithoutGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.EntranceTypesWithoutGroup
        ) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Wraps the edges array nested under each Node2; every element goes through Edge2 and then
     * Node3.
     */
    object EventTypes : Adapter<GetCategorizedEventTypesQuery.EventTypes> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.EventTypes {
            var edges: List<GetCategorizedEventTypesQuery.Edge2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges =
                        Edge2.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.EventTypes(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.EventTypes
        ) {
            writer.name("edges")
            Edge2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Wraps the edges array nested under each Node5; every element goes through Edge5 and then
     * Node6.
     */
    object EventTypes1 : Adapter<GetCategorizedEventTypesQuery.EventTypes1> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCategorizedEventTypesQuery.EventTypes1 {
            var edges: List<GetCategorizedEventTypesQuery.Edge5>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges =
                        Edge5.obj(false).list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.EventTypes1(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.EventTypes1
        ) {
            writer.name("edges")
            Edge5.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Wraps the edges array of nonEntranceTypesWithGroup; each Edge4 element holds a Node5 with
     * id, name and its own eventTypes.
     */
    object NonEntranceTypesWithGroup : Adapter<GetCategorizedEventTypesQuery.NonEntranceTypesWithGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCategorizedEventTypesQuery.NonEntranceTypesWithGroup {
            var edges: List<GetCategorizedEventTypesQuery.Edge4>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges =
                        Edge4.obj(false).list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.NonEntranceTypesWithGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.NonEntranceTypesWithGroup
        ) {
            writer.name("edges")
            Edge4.obj(false).list()
                .toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Wraps the edges array of nonEntranceTypesWithoutGroup; each Edge3 element holds a Node4 read
     * through the fragment adapter.
     */
    object NonEntranceTypesWithoutGroup : Adapter<GetCategorizedEventTypesQuery.NonEntranceTypesWithoutGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCategorizedEventTypesQuery.NonEntranceTypesWithoutGroup {
            var edges: List<GetCategorizedEventTypesQuery.Edge3>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges =
                        Edge3.obj(false).list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategorizedEventTypesQuery.NonEntranceTypesWithoutGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.NonEntranceTypesWithoutGroup
        ) {
            writer.name("edges")
            Edge3.obj(false).list()
                .toJson(writer, customScalarAdapters, value.edges)
        }

    }

    /**
     * Picks out __typename in a first pass, then lets the EventTypeFields fragment adapter read
     * the same object into eventTypeFields.
     */
    object Node1 : Adapter<GetCategorizedEventTypesQuery.Node1> {
        /**
         * Only __typename is matched in the first pass; the fragment adapter reads its own fields
         * after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node1 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            // Because this runs after rewind, the fragment adapter sees the object from its first
            // field, including fields the first pass passed over.
            val eventTypeFields = `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.fromJson(reader, customScalarAdapters)

            // __typename is required: if the first pass did not find it, missingField throws even
            // though the fragment fields were already read.
            return GetCategorizedEventTypesQuery.Node1(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeFields = eventTypeFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, with no
            // key or braces of their own, matching how they were read from the shared object.
            `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.toJson(writer, customScalarAdapters, value.eventTypeFields)
        }

    }

    /**
     * Reads id, name and eventTypes in one pass with no rewind; all three are required.
     */
    object Node2 : Adapter<GetCategorizedEventTypesQuery.Node2> {
        val RESPONSE_NAMES = listOf("id", "name", "eventTypes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node2 {
            var id: ID? = null
            var name: String? = null
            var eventTypes: GetCategorizedEventTypesQuery.EventTypes? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id goes through IDAdapters rather than StringAdapter, so the value comes
                    // back typed as ID.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> eventTypes = EventTypes.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an object holding id and name but no eventTypes makes missingField throw
            // for "eventTypes", so a Node2 is never built without its nested list.
            return GetCategorizedEventTypesQuery.Node2(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                eventTypes = eventTypes ?: missingField(reader, "eventTypes")
            )
        }

        /**
         * Writes the three fields in the order of RESPONSE_NAMES; eventTypes is wrapped by
         * obj(false) so its edges sit inside their own braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Node2) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventTypes")
            EventTypes.obj(false).toJson(writer, customScalarAdapters, value.eventTypes)
        }

    }

    /**
     * Same two-pass reading as Node1, used for items of the eventTypes list under a Node2.
     */
    object Node3 : Adapter<GetCategorizedEventTypesQuery.Node3> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node3 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This replay works only because Edge2 wraps Node3 with obj(true); with obj(false)
            // there would be no buffered copy of the object to return to.
            reader.rewind()
            val eventTypeFields = `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.fromJson(reader, customScalarAdapters)

            return GetCategorizedEventTypesQuery.Node3(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeFields = eventTypeFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Node3
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.toJson(writer, customScalarAdapters, value.eventTypeFields)
        }

    }

    /**
     * Same two-pass reading as Node1, used for items of nonEntranceTypesWithoutGroup.
     */
    object Node4 : Adapter<GetCategorizedEventTypesQuery.Node4> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node4 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Depends on Edge3 passing Node4 through obj(true), which keeps the whole object
            // available for this second read.
            reader.rewind()
            val eventTypeFields = `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.fromJson(reader, customScalarAdapters)

            return GetCategorizedEventTypesQuery.Node4(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeFields = eventTypeFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Node4
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.toJson(writer, customScalarAdapters, value.eventTypeFields)
        }

    }

    /**
     * Same fields as Node2, but its eventTypes list is read by EventTypes1, whose edges hold Node6
     * items.
     */
    object Node5 : Adapter<GetCategorizedEventTypesQuery.Node5> {
        val RESPONSE_NAMES = listOf("id", "name", "eventTypes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node5 {
            var id: ID? = null
            var name: String? = null
            var eventTypes: GetCategorizedEventTypesQuery.EventTypes1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> eventTypes =
                        EventTypes1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required; a missing one throws through missingField in the
            // order id, name, eventTypes.
            return GetCategorizedEventTypesQuery.Node5(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                eventTypes = eventTypes ?: missingField(reader, "eventTypes")
            )
        }

        /**
         * Field order and wrapping mirror Node2.toJson, only with EventTypes1 for the nested list.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Node5
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventTypes")
            EventTypes1.obj(false)
                .toJson(writer, customScalarAdapters, value.eventTypes)
        }

    }

    /**
     * Same two-pass reading as Node1, used for items of the eventTypes list under a Node5.
     */
    object Node6 : Adapter<GetCategorizedEventTypesQuery.Node6> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node6 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Relies on Edge5 wrapping Node6 with obj(true); that buffering is what lets the
            // fragment adapter start from the object's first field.
            reader.rewind()
            val eventTypeFields = `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.fromJson(reader, customScalarAdapters)

            return GetCategorizedEventTypesQuery.Node6(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeFields = eventTypeFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCategorizedEventTypesQuery.Node6
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields`.toJson(writer, customScalarAdapters, value.eventTypeFields)
        }

    }

    /**
     * Reads __typename first and, from its value, decides whether the OnEvent fields are read from
     * the same object as well.
     */
    object Node : Adapter<GetCategorizedEventTypesQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.Node {
            var typename: String? = null
            var onEvent: GetCategorizedEventTypesQuery.OnEvent? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without __typename cannot be classified, so this throws IllegalStateException
            // directly instead of going through missingField.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Only nodes of type Event carry the OnEvent fields
            if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers)) {
                // Example: for __typename "Event" the reader returns to the start of the node and
                // OnEvent reads name and the four lists; for any other value, such as "User",
                // onEvent stays null and no rewind happens.
                reader.rewind()
                onEvent = OnEvent.fromJson(reader, customScalarAdapters)
            }
            // typename is known to be non-null at this point, so it is passed as is without a
            // missingField fallback.
            return GetCategorizedEventTypesQuery.Node(
                __typename = typename,
                onEvent = onEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // With onEvent null only __typename is written; otherwise OnEvent's fields follow
            // inside the same object, so reading the output again takes the same branch.
            value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
        }

    }

    /**
     * Reads the fields that only Event nodes carry; Node calls it after a rewind, and it never
     * reads __typename itself.
     */
    object OnEvent : Adapter<GetCategorizedEventTypesQuery.OnEvent> {
        /**
         * The index of each name is its branch number in fromJson: 0 is name, 1
         * entranceTypesWithoutGroup, and so on up to 4 for nonEntranceTypesWithGroup.
         */
        val RESPONSE_NAMES = listOf(
            "name",
            "entranceTypesWithoutGroup",
            "entranceTypesWithGroup",
            "nonEntranceTypesWithoutGroup",
            "nonEntranceTypesWithGroup"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategorizedEventTypesQuery.OnEvent {
            var name: String? = null
            var entranceTypesWithoutGroup: GetCategorizedEventTypesQuery.EntranceTypesWithoutGroup? = null
            var entranceTypesWithGroup: GetCategorizedEventTypesQuery.EntranceTypesWithGroup? = null
            var nonEntranceTypesWithoutGroup: GetCategorizedEventTypesQuery.NonEntranceTypesWithoutGroup? = null
            var nonEntranceTypesWithGroup: GetCategorizedEventTypesQuery.NonEntranceTypesWithGroup? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The two WithoutGroup fields are wrapped in nullable(), so a JSON null leaves
                    // them null; the WithGroup fields are not, so each must be an object.
                    1 -> entranceTypesWithoutGroup = EntranceTypesWithoutGroup.obj(
                        false
                    ).nullable().fromJson(reader, customScalarAdapters)
                    2 -> entranceTypesWithGroup =
                        EntranceTypesWithGroup.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> nonEntranceTypesWithoutGroup = NonEntranceTypesWithoutGroup.obj(
                        false
                    ).nullable().fromJson(reader, customScalarAdapters)
                    4 -> nonEntranceTypesWithGroup =
                        NonEntranceTypesWithGroup.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only name and the two WithGroup fields go through missingField; the WithoutGroup
            // fields stay null whether the key was absent or held null.
            return GetCategorizedEventTypesQuery.OnEvent(
                name = name ?: missingField(reader, "name"),
                entranceTypesWithoutGroup = entranceTypesWithoutGroup,
                entranceTypesWithGroup = entranceTypesWithGroup ?: missingField(reader, "entranceTypesWithGroup"),
                nonEntranceTypesWithoutGroup = nonEntranceTypesWithoutGroup,
                nonEntranceTypesWithGroup = nonEntranceTypesWithGroup ?: missingField(reader, "nonEntranceTypesWithGroup")
            )
        }

        /**
         * All five keys are written each time, in the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategorizedEventTypesQuery.OnEvent) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("entranceTypesWithoutGroup")
            // A null WithoutGroup value is written as a JSON null through nullable(), so the key
            // is present even when the input lacked it.
            EntranceTypesWithoutGroup.obj(false).nullable().toJson(writer, customScalarAdapters, value.entranceTypesWithoutGroup)
            writer.name("entranceTypesWithGroup")
            EntranceTypesWithGroup.obj(false).toJson(writer, customScalarAdapters, value.entranceTypesWithGroup)
            writer.name("nonEntranceTypesWithoutGroup")
            NonEntranceTypesWithoutGroup.obj(false).nullable().toJson(writer, customScalarAdapters, value.nonEntranceTypesWithoutGroup)
            writer.name("nonEntranceTypesWithGroup")
            NonEntranceTypesWithGroup.obj(false).toJson(writer, customScalarAdapters, value.nonEntranceTypesWithGroup)
        }

    }
}
