/*
 * Converts the JSON response of GetViewerEvleZaQuery to and from its Kotlin model, with one
 * adapter object per nested type. Reading follows the nesting: Data reads viewer, Viewer reads
 * eventsWithEvleZa, that reads the edges array, each Edge reads a Node, and a Node reads its
 * Location, which reads a City. Each fromJson keeps one nullable local per field, fills it in a
 * selectName loop over its RESPONSE_NAMES, then builds the model and sends absent required fields
 * to missingField. Each toJson writes the same names in RESPONSE_NAMES order, leaving braces,
 * arrays and nulls to the obj, list and nullable wrappers around nested adapters.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetViewerEvleZaQuery
import apollo.fragment.EventDateInfo
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * @see [GetViewerEvleZaQuery]
 */
object GetViewerEvleZaQuery_ResponseAdapter {

    /**
     * @see [GetViewerEvleZaQuery.City2]
     */
    object City : Adapter<GetViewerEvleZaQuery.City> {
        /**
         * The position of each name is the index selectName returns, and it must match a branch in
         * fromJson; adding a name without a branch ends the loop at that key.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "name"
        )

        /**
         * Runs inside City.obj(), so the reader is already inside the city object; any result
         * other than 0 ends the loop, and a repeated name key overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.City {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is non-null in the model, so an object without it goes to missingField instead
            // of producing a City.
            return GetViewerEvleZaQuery.City(
                name = name ?: missingField(reader, "name")
            )
        }

        /**
         * Writes only the field; the braces around it come from the obj() wrapper that Location
         * uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.City) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.Data]
     */
    object Data : Adapter<GetViewerEvleZaQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "viewer"
        )

        /**
         * Unlike the other adapters here, an absent viewer key still yields Data, because viewer
         * is passed on with no missingField check.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.Data {
            var viewer: GetViewerEvleZaQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() handles a JSON null before obj() opens an object, so {"viewer":
                    // null} gives Data(viewer = null).
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetViewerEvleZaQuery.Data(
                viewer = viewer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.Data) {
            writer.name("viewer")
            // The same wrapper order writes a null viewer back as JSON null.
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.Edge]
     */
    object Edge : Adapter<GetViewerEvleZaQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf(
            "node"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.Edge {
            var node: GetViewerEvleZaQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole node object, and Node.fromJson depends on that
                    // buffering when it calls reader.rewind() to read the object a second time for
                    // the fragment.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // node is required, so an edge object without a node key goes to missingField.
            return GetViewerEvleZaQuery.Edge(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.EventsWithEvleZa]
     */
    object EventsWithEvleZa : Adapter<GetViewerEvleZaQuery.EventsWithEvleZa> {
        val RESPONSE_NAMES: List<String> = listOf(
            "edges"
        )

        /**
         * list() reads the array one element at a time, each through Edge.obj(); for example two
         * node objects in edges give two Edge values in array order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.EventsWithEvleZa {
            var edges: List<GetViewerEvleZaQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty array gives an empty list, which is non-null and passes this check; only an
            // absent edges key fails.
            return GetViewerEvleZaQuery.EventsWithEvleZa(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.EventsWithEvleZa) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.Location2]
     */
    object Location : Adapter<GetViewerEvleZaQuery.Location> {
        /**
         * name is index 0 and city is index 1, matching the two branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "city"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.Location {
            var name: String? = null
            var city: GetViewerEvleZaQuery.City? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // city uses obj() without nullable(), so the model always gets a City or the
                    // read fails at missingField.
                    1 -> city = City.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetViewerEvleZaQuery.Location(
                name = name ?: missingField(reader, "name"),
                city = city ?: missingField(reader, "city")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.Location) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("city")
            City.obj().toJson(writer, customScalarAdapters, value.city)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.Node]
     */
    object Node : Adapter<GetViewerEvleZaQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "hasOngoingEventType",
            "location",
            "availableEntranceTicketsCount"
        )

        /**
         * Collects the six own fields in one pass, then reads the EventDateInfo fragment from the
         * same object in a second pass.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.Node {
            var typename: String? = null
            var id: ID? = null
            var name: String? = null
            var hasOngoingEventType: Boolean? = null
            var location: GetViewerEvleZaQuery.Location? = null
            var availableEntranceTicketsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id is read through IDAdapters, which yields the ID type the model stores.
                    1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // location is the only Node field wrapped in nullable(), and it is handed to
                    // the model without a missingField check, so a null or absent location gives
                    // null.
                    4 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                    // An absent count goes to missingField below.
                    5 -> availableEntranceTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the object
            reader.rewind()
            // Runs after rewind on the same reader, so the fragment adapter starts at the first
            // key of the node object again, including keys the loop above already consumed.
            val eventDateInfo1: EventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
            // Required fields are checked only after the fragment has been read, so an error
            // raised while reading the fragment surfaces before any missingField error.
            return GetViewerEvleZaQuery.Node(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                hasOngoingEventType = hasOngoingEventType ?: missingField(reader, "hasOngoingEventType"),
                location = location,
                availableEntranceTicketsCount = availableEntranceTicketsCount ?: missingField(reader, "availableEntranceTicketsCount"),
                eventDateInfo = eventDateInfo1
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("hasOngoingEventType")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
            writer.name("location")
            Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("availableEntranceTicketsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.availableEntranceTicketsCount)
            // Called with no name of its own, so whatever the fragment adapter writes lands inside
            // the same node object as the fields above, before the wrapper closes it.
            EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
        }
    }

    /**
     * @see [GetViewerEvleZaQuery.Viewer2]
     */
    object Viewer : Adapter<GetViewerEvleZaQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf(
            "eventsWithEvleZa"
        )

        /**
         * The loop reads only eventsWithEvleZa; there is no null branch because the model field is
         * required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerEvleZaQuery.Viewer {
            var eventsWithEvleZa: GetViewerEvleZaQuery.EventsWithEvleZa? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null `eventsWithEvleZa` goes to `missingField`, so
                    // `Viewer2` always holds a value.
                    0 -> eventsWithEvleZa = EventsWithEvleZa.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetViewerEvleZaQuery.Viewer(
                eventsWithEvleZa = eventsWithEvleZa ?: missingField(reader, "eventsWithEvleZa")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerEvleZaQuery.Viewer) {
            writer.name("eventsWithEvleZa")
            // Uses obj() without nullable(), matching the non-null field on the model.
            EventsWithEvleZa.obj().toJson(writer, customScalarAdapters, value.eventsWithEvleZa)
        }
    }
}
