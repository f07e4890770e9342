/*
 * Converts between the JSON of the GetEvleZaForEvent response and its Kotlin model classes, with
 * one adapter object per nested selection. Reading starts in Data, which passes the node to Node.
 * Node reads __typename and, for an Event, passes the same object to OnEvent. OnEvent fans out
 * into four edge-list branches whose innermost nodes are filled by the shared EventTypeAlertFields
 * fragment adapter. Each fromJson loops over selectName against its RESPONSE_NAMES, gathers fields
 * into local nullables and then builds the model, and each toJson writes the keys in a fixed
 * order. The obj wrappers, not these objects, open and close each JSON object.
 */
package apollo.adapter

import apollo.GetEvleZaForEventQuery
import apollo.fragment.EventTypeAlertFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Reads and writes the GetEvleZaForEvent response one level at a time. Node reads __typename and
 * rewinds for OnEvent; Node1, Node3, Node4 and Node6 read __typename and rewind for the
 * EventTypeAlertFields fragment, so each of them is read from a buffered object (obj(true)).
 */
object GetEvleZaForEventQuery_ResponseAdapter {

    /**
     * Top-level adapter for the response data. Its single node field is nullable, so a JSON null
     * node gives Data(node = null) rather than an error.
     */
    object Data : Adapter<GetEvleZaForEventQuery.Data> {
        /**
         * The position of a name in this list is the value selectName returns, so "node" at index
         * 0 must match the 0 branch of the when below. The same pairing holds for every
         * RESPONSE_NAMES list in this object.
         */
        val RESPONSE_NAMES = listOf("node")

        /**
         * There is no missingField check on the result, so an absent "node" key and a JSON null
         * node both produce a null field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Data {
            var node: GetEvleZaForEventQuery.Node? = null

            // selectName returns the index of the next known key and skips any key not in
            // RESPONSE_NAMES. At the end of the object it returns -1, which the else branch turns
            // into the loop exit.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered, since Node rewinds after reading __typename.
                    0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Data(
                node = node
            )
        }

        /**
         * Uses the same buffered, nullable wrapper as reading, so a null node is written as JSON
         * null. A present node is written as one object holding __typename plus any Event fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Data) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for the polymorphic node. It always keeps __typename and fills onEvent only when
     * that type name matches Event, leaving it null for every other type.
     */
    object Node : Adapter<GetEvleZaForEventQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads one object in two passes. The first pass keeps only __typename and skips every
         * other key; after the rewind, OnEvent reads its own fields from the start. Example: for
         * {"id":"1","__typename":"Event"} the loop skips id and stores "Event", and then OnEvent
         * reads id on the second pass.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node {
            var typename: String? = null
            var onEvent: GetEvleZaForEventQuery.OnEvent? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without __typename fails here with IllegalStateException, rather than through
            // missingField as the required fields elsewhere in this object do.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Only an Event node carries the "... on Event" fields.
            if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers)) {
                // The rewind depends on the buffered reader that Data requests with obj(true).
                // Changing that flag to false would stop the Event fields from being read a second
                // time.
                reader.rewind()
                // After the rewind OnEvent meets __typename again. Because that name is not in
                // OnEvent's RESPONSE_NAMES, selectName skips it.
                onEvent = OnEvent.fromJson(reader, customScalarAdapters)
            }
            return GetEvleZaForEventQuery.Node(
                __typename = typename,
                onEvent = onEvent
            )
        }

        /**
         * Writes __typename and then, for an Event, OnEvent's keys straight into the same JSON
         * object, which flattens the inline fragment back into one object. Example: Node("User",
         * null) writes only the __typename key once the obj wrapper adds the braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Adapter for the Event-specific fields. It is reached only through Node after the type check
     * and rewind, and it never opens or closes an object of its own.
     */
    object OnEvent : Adapter<GetEvleZaForEventQuery.OnEvent> {
        /**
         * Positions 0 to 6 select the when branches in fromJson, so inserting a name means
         * renumbering every branch after it.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "eltaRio",
            "entranceTypesWithoutGroup",
            "entranceTypesWithGroup",
            "nonEntranceTypesWithoutGroup",
            "nonEntranceTypesWithGroup"
        )

        /**
         * The children here are wrapped in obj(false), because none of them rewinds at its own
         * level. The Edge adapters further down request buffering for the nodes that do rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.OnEvent {
            var id: ID? = null
            var name: String? = null
            var eltaRio: GetEvleZaForEventQuery.EltaRio? = null
            var entranceTypesWithoutGroup: GetEvleZaForEventQuery.EntranceTypesWithoutGroup? = null
            var entranceTypesWithGroup: GetEvleZaForEventQuery.EntranceTypesWithGroup? = null
            var nonEntranceTypesWithoutGroup: GetEvleZaForEventQuery.NonEntranceTypesWithoutGroup? = null
            var nonEntranceTypesWithGroup: GetEvleZaForEventQuery.NonEntranceTypesWithGroup? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // eltaRio and both WithoutGroup lists go through nullable(), so a JSON null is
                    // accepted for them. The two WithGroup branches lack nullable(), so a JSON
                    // null there is handed straight to obj, which expects an object.
                    2 -> eltaRio = EltaRio.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> entranceTypesWithoutGroup =
                        EntranceTypesWithoutGroup.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> entranceTypesWithGroup =
                        EntranceTypesWithGroup.obj(false).fromJson(reader, customScalarAdapters)
                    5 -> nonEntranceTypesWithoutGroup =
                        NonEntranceTypesWithoutGroup.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> nonEntranceTypesWithGroup =
                        NonEntranceTypesWithGroup.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // eltaRio and the two WithoutGroup lists may be null; the rest must be present.
            return GetEvleZaForEventQuery.OnEvent(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                eltaRio = eltaRio,
                entranceTypesWithoutGroup = entranceTypesWithoutGroup,
                entranceTypesWithGroup = entranceTypesWithGroup ?: missingField(reader, "entranceTypesWithGroup"),
                nonEntranceTypesWithoutGroup = nonEntranceTypesWithoutGroup,
                nonEntranceTypesWithGroup = nonEntranceTypesWithGroup ?: missingField(reader, "nonEntranceTypesWithGroup")
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order. Null optional values are written as
         * explicit JSON null through nullable() rather than left out, so the output always
         * contains every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.OnEvent) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eltaRio")
            EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters, value.eltaRio)
            writer.name("entranceTypesWithoutGroup")
            EntranceTypesWithoutGroup.obj(false).nullable().toJson(writer, customScalarAdapters, value.entranceTypesWithoutGroup)
            writer.name("entranceTypesWithGroup")
            EntranceTypesWithGroup.obj(false).toJson(writer, customScalarAdapters, value.entranceTypesWithGroup)
            writer.name("nonEntranceTypesWithoutGroup")
            NonEntranceTypesWithoutGroup.obj(false).nullable().toJson(writer, customScalarAdapters, value.nonEntranceTypesWithoutGroup)
            writer.name("nonEntranceTypesWithGroup")
            NonEntranceTypesWithGroup.obj(false).toJson(writer, customScalarAdapters, value.nonEntranceTypesWithGroup)
        }
    }

    /**
     * Adapter for a pair of required flags. A null eltaRio is handled one level up by nullable(),
     * but an eltaRio object missing either flag makes missingField throw.
     */
    object EltaRio : Adapter<GetEvleZaForEventQuery.EltaRio> {
        val RESPONSE_NAMES = listOf("isEnabled", "isPartiallyEnabled")

        /**
         * Example: for {"isEnabled":true}, isEnabled is set and selectName then reaches the end of
         * the object. isPartiallyEnabled stays null, so missingField is called for it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.EltaRio {
            var isEnabled: Boolean? = null
            var isPartiallyEnabled: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isPartiallyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.EltaRio(
                isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
                isPartiallyEnabled = isPartiallyEnabled ?: missingField(reader, "isPartiallyEnabled")
            )
        }

        /**
         * Writes both flags in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.EltaRio) {
            writer.name("isEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
            writer.name("isPartiallyEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPartiallyEnabled)
        }
    }

    /**
     * Wrapper whose edges list is required. An empty JSON array is accepted and yields an object
     * with no edges.
     */
    object EntranceTypesWithoutGroup : Adapter<GetEvleZaForEventQuery.EntranceTypesWithoutGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.EntranceTypesWithoutGroup {
            var edges: List<GetEvleZaForEventQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the Edge adapter, wrapped in
                    // obj(false), to each element in order. A missing "edges" key falls through to
                    // missingField below.
                    0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.EntranceTypesWithoutGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.EntranceTypesWithoutGroup) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * One element of the entranceTypesWithoutGroup edges. Its node must be present, and the node
     * is read buffered because Node1 rewinds.
     */
    object Edge : Adapter<GetEvleZaForEventQuery.Edge> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge {
            var node: GetEvleZaForEventQuery.Node1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) gives Node1 a buffered copy of the node object, which Node1's
                    // rewind relies on. With obj(false), Node1's second pass over the object would
                    // not be possible.
                    0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge) {
            writer.name("node")
            Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for a node whose fields come from the EventTypeAlertFields fragment. Unlike Node, it
     * applies the fragment whatever __typename holds, with no type check.
     */
    object Node1 : Adapter<GetEvleZaForEventQuery.Node1> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The first pass keeps only __typename and skips every other key to the end of the object.
         * The fragment adapter then makes a full second pass from the start.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node1 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val eventTypeAlertFields =
                EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment has been read, so a node that lacks it
            // still has its fragment parsed before missingField throws.
            return GetEvleZaForEventQuery.Node1(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeAlertFields = eventTypeAlertFields
            )
        }

        /**
         * Writes __typename and then lets the fragment adapter add its keys to the same object,
         * with no extra nesting.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.toJson(writer, customScalarAdapters, value.eventTypeAlertFields)
        }
    }

    /**
     * Required connection on OnEvent whose edges lead to Node2 entries, each carrying an id, a
     * name and a nested eventTypes connection.
     */
    object EntranceTypesWithGroup : Adapter<GetEvleZaForEventQuery.EntranceTypesWithGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.EntranceTypesWithGroup {
            var edges: List<GetEvleZaForEventQuery.Edge1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing edges key throws through missingField, while a present but empty
                    // array gives an empty list.
                    0 -> edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.EntranceTypesWithGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.EntranceTypesWithGroup) {
            writer.name("edges")
            Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Edge whose node is streamed with obj(false), since Node2 reads only plain fields and never
     * rewinds.
     */
    object Edge1 : Adapter<GetEvleZaForEventQuery.Edge1> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge1 {
            var node: GetEvleZaForEventQuery.Node2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node is required. A JSON null here reaches obj without a nullable()
                    // wrapper, which expects an object.
                    0 -> node = Node2.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge1(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge1) {
            writer.name("node")
            Node2.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for an entry with id, name and a nested eventTypes connection, all three required.
     */
    object Node2 : Adapter<GetEvleZaForEventQuery.Node2> {
        val RESPONSE_NAMES = listOf("id", "name", "eventTypes")

        /**
         * The required checks run in the order id, name, eventTypes. So for a node lacking both id
         * and name, missingField is raised for id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node2 {
            var id: ID? = null
            var name: String? = null
            var eventTypes: GetEvleZaForEventQuery.EventTypes? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> eventTypes = EventTypes.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Node2(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                eventTypes = eventTypes ?: missingField(reader, "eventTypes")
            )
        }

        /**
         * Writes id, name and eventTypes in RESPONSE_NAMES order, with eventTypes nested as its
         * own object through obj(false).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node2) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventTypes")
            EventTypes.obj(false).toJson(writer, customScalarAdapters, value.eventTypes)
        }
    }

    /**
     * Connection nested inside Node2. Its edges reach fragment nodes, giving the path OnEvent,
     * EntranceTypesWithGroup, Edge1, Node2, EventTypes, Edge2, Node3.
     */
    object EventTypes : Adapter<GetEvleZaForEventQuery.EventTypes> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.EventTypes {
            var edges: List<GetEvleZaForEventQuery.Edge2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read by Edge2 inside obj(false). The buffering needed
                    // for rewind is requested one level lower, inside Edge2.
                    0 -> edges = Edge2.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.EventTypes(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.EventTypes) {
            writer.name("edges")
            Edge2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Edge inside a Node2's eventTypes. Like Edge, it must buffer its node because Node3 rewinds.
     */
    object Edge2 : Adapter<GetEvleZaForEventQuery.Edge2> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge2 {
            var node: GetEvleZaForEventQuery.Node3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is required here for the same reason as in Edge: Node3 calls
                    // rewind on the reader it is given.
                    0 -> node = Node3.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge2(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge2) {
            writer.name("node")
            Node3.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Fragment node reached through the entranceTypesWithGroup path. It reads like Node1: first
     * __typename, then the fragment after a rewind.
     */
    object Node3 : Adapter<GetEvleZaForEventQuery.Node3> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Example: for {"__typename":"EventType","id":"7"} the loop stores "EventType" and skips
         * id. The rewind then returns to the first key, and the fragment adapter reads the fields
         * it selects.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node3 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val eventTypeAlertFields =
                EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.fromJson(reader, customScalarAdapters)

            return GetEvleZaForEventQuery.Node3(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeAlertFields = eventTypeAlertFields
            )
        }

        /**
         * Writes __typename first, and then the fragment keys into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.toJson(writer, customScalarAdapters, value.eventTypeAlertFields)
        }
    }

    /**
     * Nullable connection on OnEvent for the nonEntranceTypesWithoutGroup field. It has the same
     * shape as EntranceTypesWithoutGroup, but uses its own Edge3 and Node4 classes.
     */
    object NonEntranceTypesWithoutGroup : Adapter<GetEvleZaForEventQuery.NonEntranceTypesWithoutGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.NonEntranceTypesWithoutGroup {
            var edges: List<GetEvleZaForEventQuery.Edge3>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing edges key throws through missingField. An absent or null
                    // connection as a whole is accepted one level up through nullable().
                    0 -> edges = Edge3.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.NonEntranceTypesWithoutGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.NonEntranceTypesWithoutGroup) {
            writer.name("edges")
            Edge3.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Element of the nonEntranceTypesWithoutGroup edges. Its required node is buffered because
     * Node4 rewinds.
     */
    object Edge3 : Adapter<GetEvleZaForEventQuery.Edge3> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge3 {
            var node: GetEvleZaForEventQuery.Node4? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Keep obj(true) here, because Node4 rewinds the reader after reading
                    // __typename.
                    0 -> node = Node4.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge3(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge3) {
            writer.name("node")
            Node4.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Fragment node of the nonEntranceTypesWithoutGroup path. It reads __typename, rewinds and
     * applies EventTypeAlertFields with no type check.
     */
    object Node4 : Adapter<GetEvleZaForEventQuery.Node4> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Any key other than __typename is skipped on the first pass and read by the fragment
         * adapter on the second.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node4 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val eventTypeAlertFields =
                EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.fromJson(reader, customScalarAdapters)

            return GetEvleZaForEventQuery.Node4(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeAlertFields = eventTypeAlertFields
            )
        }

        /**
         * The output is one flat object: __typename followed by the fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node4) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.toJson(writer, customScalarAdapters, value.eventTypeAlertFields)
        }
    }

    /**
     * Required connection that mirrors EntranceTypesWithGroup: Edge4 leads to Node5 entries, whose
     * EventTypes1 connection leads through Edge5 to fragment nodes in Node6.
     */
    object NonEntranceTypesWithGroup : Adapter<GetEvleZaForEventQuery.NonEntranceTypesWithGroup> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.NonEntranceTypesWithGroup {
            var edges: List<GetEvleZaForEventQuery.Edge4>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read by Edge4 inside obj(false). A missing edges key
                    // throws through missingField.
                    0 -> edges = Edge4.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.NonEntranceTypesWithGroup(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.NonEntranceTypesWithGroup) {
            writer.name("edges")
            Edge4.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Edge whose node is streamed with obj(false), since Node5 reads only plain fields and never
     * rewinds.
     */
    object Edge4 : Adapter<GetEvleZaForEventQuery.Edge4> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge4 {
            var node: GetEvleZaForEventQuery.Node5? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node is required, and it is not wrapped in nullable().
                    0 -> node = Node5.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge4(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge4) {
            writer.name("node")
            Node5.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for an entry with a required id, name and eventTypes. It has the same layout as
     * Node2, but its eventTypes uses EventTypes1, so the two model types cannot be swapped.
     */
    object Node5 : Adapter<GetEvleZaForEventQuery.Node5> {
        val RESPONSE_NAMES = listOf("id", "name", "eventTypes")

        /**
         * As in Node2, the required checks run in the order id, name, eventTypes, so the first
         * field missing in that order is the one reported.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node5 {
            var id: ID? = null
            var name: String? = null
            var eventTypes: GetEvleZaForEventQuery.EventTypes1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> eventTypes = EventTypes1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Node5(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                eventTypes = eventTypes ?: missingField(reader, "eventTypes")
            )
        }

        /**
         * Writes id, name and the nested eventTypes object in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node5) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventTypes")
            EventTypes1.obj(false).toJson(writer, customScalarAdapters, value.eventTypes)
        }
    }

    /**
     * Connection nested inside Node5, on the path NonEntranceTypesWithGroup, Edge4, Node5,
     * EventTypes1, Edge5, Node6.
     */
    object EventTypes1 : Adapter<GetEvleZaForEventQuery.EventTypes1> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.EventTypes1 {
            var edges: List<GetEvleZaForEventQuery.Edge5>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element goes through Edge5 inside obj(false), with buffering requested
                    // inside Edge5.
                    0 -> edges = Edge5.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.EventTypes1(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.EventTypes1) {
            writer.name("edges")
            Edge5.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Edge inside a Node5's eventTypes. It buffers its node because Node6 rewinds.
     */
    object Edge5 : Adapter<GetEvleZaForEventQuery.Edge5> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Edge5 {
            var node: GetEvleZaForEventQuery.Node6? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here because Node6 calls rewind on the reader it
                    // receives.
                    0 -> node = Node6.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEvleZaForEventQuery.Edge5(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Edge5) {
            writer.name("node")
            Node6.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Fragment node at the end of the nonEntranceTypesWithGroup path. It reads __typename, rewinds
     * and applies EventTypeAlertFields unconditionally.
     */
    object Node6 : Adapter<GetEvleZaForEventQuery.Node6> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The first pass keeps only __typename and skips every other key. The fragment adapter
         * then reads the whole object again from its first key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvleZaForEventQuery.Node6 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val eventTypeAlertFields =
                EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment adapter has finished, so a node
            // missing it still has its fragment parsed before missingField throws.
            return GetEvleZaForEventQuery.Node6(
                __typename = typename ?: missingField(reader, "__typename"),
                eventTypeAlertFields = eventTypeAlertFields
            )
        }

        /**
         * Writes __typename and then the fragment keys into the same object that Edge5's obj
         * wrapper opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvleZaForEventQuery.Node6) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EventTypeAlertFieldsImpl_ResponseAdapter.EventTypeAlertFields.toJson(writer, customScalarAdapters, value.eventTypeAlertFields)
        }
    }
}
