/*
 * Converts the GetUserQuery JSON response into its Kotlin model classes and writes those classes
 * back to JSON, with one adapter object per nested type. Reading starts at Data, which passes the
 * viewer to Viewer. Viewer reads two listing connections whose edges hold nodes with either a bare
 * ID (Node) or an Event holding the ID (Node1). Each fromJson collects fields by their index in
 * RESPONSE_NAMES until selectName gives no listed index, then calls missingField for each required
 * field still null. Viewer also rewinds the reader so a fragment adapter can read the same object
 * again.
 */
package apollo.adapter

import apollo.GetUserQuery
import apollo.fragment.ViewerImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object GetUserQuery_ResponseAdapter {

    /**
     * @see apollo.GetUserQuery.CurrentListings
     */
    object CurrentListings : Adapter<GetUserQuery.CurrentListings> {
        /**
         * Order matters: selectName returns a name's position in this list, and the when branches
         * below are keyed on those positions.
         */
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.CurrentListings {
            // Stays null until "edges" is read; if the key appeared twice, the second value would
            // overwrite the first.
            var edges: List<GetUserQuery.Edge1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads each array element as a JSON object streamed straight from
                    // the reader, and list() applies that to every element, so an empty array
                    // gives an empty list rather than a missing field.
                    0 -> edges = Edge.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so the constructor below is reached only with edges set.
            if (edges == null) {
                missingField(reader, ("edges"))
            }

            return GetUserQuery.CurrentListings(edges)
        }

        /**
         * Writes only the field name and value; the enclosing object braces come from the obj
         * wrapper of whichever adapter called this one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.CurrentListings) {
            writer.name("edges")
            // Uses the adapter named Edge even though the element type is GetUserQuery.Edge1;
            // adapter names and model type names are offset by one here and in PastListings.
            Edge.obj(false).list()
                .toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * @see apollo.GetUserQuery.Data
     */
    object Data : Adapter<GetUserQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Data {
            // Unlike the other fields, viewer is never checked with missingField: an absent key or
            // a JSON null both leave it null, so {"viewer": null} yields Data(null).
            var viewer: GetUserQuery.Viewer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) reads the whole viewer object into a buffer before Viewer.fromJson
                    // sees it, which is what allows Viewer to rewind the reader; a reader
                    // streaming straight from the source could not go back.
                    0 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserQuery.Data(viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Data) {
            writer.name("viewer")
            // nullable() writes a JSON null when value.viewer is null instead of calling Viewer.
            Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    /**
     * @see apollo.GetUserQuery.Edge1
     */
    object Edge : Adapter<GetUserQuery.Edge1> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Edge1 {
            var node: GetUserQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = Node.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (node == null) {
                missingField(reader, ("node"))
            }

            return GetUserQuery.Edge1(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Edge1) {
            writer.name("node")
            Node.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * @see apollo.GetUserQuery.Edge2
     */
    object Edge1 : Adapter<GetUserQuery.Edge2> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Edge2 {
            var node: GetUserQuery.Node1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1 expects a nested "event" object at this level, where Node in the Edge
                    // adapter expects an ID.
                    0 -> node = Node1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (node == null) {
                missingField(reader, ("node"))
            }

            return GetUserQuery.Edge2(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Edge2) {
            writer.name("node")
            Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * @see apollo.GetUserQuery.Event
     */
    object Event : Adapter<GetUserQuery.Event> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Event {
            var id: ID? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The ID is decoded by IDAdapters and not by StringAdapter, so its JSON form
                    // is whatever that adapter reads.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (id == null) {
                missingField(reader, ("id"))
            }

            return GetUserQuery.Event(id)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Event) {
            writer.name("id")
            // Writes the ID through the same IDAdapters used for reading, so reading and writing
            // share one JSON form.
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * @see apollo.GetUserQuery.Node
     */
    object Node : Adapter<GetUserQuery.Node> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Node {
            var id: ID? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same ID handling as Event, but the ID sits directly in the node object.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (id == null) {
                missingField(reader, ("id"))
            }

            return GetUserQuery.Node(id)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Node) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * @see apollo.GetUserQuery.Node1
     */
    object Node1 : Adapter<GetUserQuery.Node1> {
        val RESPONSE_NAMES = listOf("event")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Node1 {
            var event: GetUserQuery.Event? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> event = Event.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (event == null) {
                missingField(reader, ("event"))
            }

            return GetUserQuery.Node1(event)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Node1) {
            writer.name("event")
            Event.obj(false).toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * @see apollo.GetUserQuery.PastListings
     */
    object PastListings : Adapter<GetUserQuery.PastListings> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.PastListings {
            var edges: List<GetUserQuery.Edge2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same list-of-objects reading as CurrentListings, with Edge1 handling each
                    // element of pastListings.
                    0 -> edges = Edge1.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (edges == null) {
                missingField(reader, ("edges"))
            }

            return GetUserQuery.PastListings(edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.PastListings) {
            writer.name("edges")
            Edge1.obj(false).list()
                .toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * @see apollo.GetUserQuery.Viewer
     */
    object Viewer : Adapter<GetUserQuery.Viewer> {
        /**
         * Indices 0 to 2 select the branches below; the Viewer fragment's fields are not listed
         * here because ViewerImpl_ResponseAdapter reads them in a second pass.
         */
        val RESPONSE_NAMES = listOf("__typename", "currentListings", "pastListings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Viewer {
            var typename: String? = null
            var currentListings: GetUserQuery.CurrentListings? = null
            var pastListings: GetUserQuery.PastListings? = null
            // Filled only by the second pass after the rewind, never inside the loop.
            var viewerImpl: apollo.fragment.Viewer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentListings = CurrentListings.obj(false).fromJson(reader, customScalarAdapters)
                    2 -> pastListings = PastListings.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment fields are read from the same object, so start over
            reader.rewind()
            // The fragment adapter walks the whole viewer object from its first key, so keys
            // already consumed by the loop above are available to it a second time.
            viewerImpl = ViewerImpl_ResponseAdapter.Viewer.fromJson(reader, customScalarAdapters)

            // Required fields are checked only after the fragment pass, so an error thrown inside
            // the fragment adapter surfaces before a missing __typename, currentListings or
            // pastListings is reported.
            if (typename == null) {
                missingField(reader, ("__typename"))
            }
            if (currentListings == null) {
                missingField(reader, ("currentListings"))
            }
            if (pastListings == null) {
                missingField(reader, ("pastListings"))
            }

            return GetUserQuery.Viewer(typename, currentListings, pastListings, viewerImpl)
        }

        /**
         * Fields are written in a fixed order: __typename, then the two listing connections, then
         * whatever the fragment adapter writes, all inside one object opened by the caller's obj
         * wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Viewer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("currentListings")
            CurrentListings.obj(false).toJson(writer, customScalarAdapters, value.currentListings)
            writer.name("pastListings")
            PastListings.obj(false).toJson(writer, customScalarAdapters, value.pastListings)

            // The fragment's fields go into the same JSON object rather than a nested one,
            // mirroring how fromJson reads them from the same object after rewinding.
            ViewerImpl_ResponseAdapter.Viewer.toJson(writer, customScalarAdapters, value.viewer)
        }
    }
}
