/*
 * Converts the JSON response of the my-events query to and from the GetMyEventsQuery model
 * classes, one adapter object per nested type. Parsing starts at Data and goes down through
 * Viewer, MyEvents, PageInfo and the Edge list to each Node, whose Uri, Location and
 * SealedTicketingInformation children wrap shared fragment adapters. Every fromJson loops on
 * selectName against its own RESPONSE_NAMES list, keeps each recognised value in a local variable,
 * and then rejects absent required fields through missingField. Adapters that also read a fragment
 * rewind the reader and parse the same object a second time, so their callers wrap them with
 * obj(true). Each toJson writes the fields back in the same order, placing fragment fields inline
 * in the enclosing object.
 */
package apollo.adapter

import apollo.GetMyEventsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.LocationImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.SealedEventInformationImpl_ResponseAdapter_SealedEventInformation
import apollo.fragment.UriImpl_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import app.graphql.EventStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Groups the adapters for each nested type of the query; each object is stateless apart from its
 * constant RESPONSE_NAMES list.
 */
object GetMyEventsQuery_ResponseAdapter {
    object Data : Adapter<GetMyEventsQuery.Data> {
        /**
         * This is the entry point for a whole response, and each nested adapter is reached from
         * here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Data {
            var viewer: GetMyEventsQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 matches "viewer". A JSON null or an absent key leaves viewer as
                    // null, and no missing-field check follows.
                    0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returning from inside the loop ends parsing as soon as selectName
                        // reports no further listed name, just as the break in the other adapters
                        // does.
                        return GetMyEventsQuery.Data(viewer = viewer)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Data) {
            writer.name("viewer")
            // obj(false) writes without buffering because Viewer never rewinds. The nullable
            // wrapper writes JSON null when viewer is null.
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }

        /**
         * The index of each name is the value selectName returns, so it must line up with the
         * branches of the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")
    }

    object Edge : Adapter<GetMyEventsQuery.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Edge {
            var node: GetMyEventsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node rewinds its reader to read the event-date fragment, so it is wrapped
                    // with obj(true). That wrapper buffers the object so it can be read a second
                    // time.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        // An edge without a node is rejected, not built with a null node.
                        if (node == null) {
                            missingField(reader, "node")
                        }
                        return GetMyEventsQuery.Edge(node = node)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Edge) {
            writer.name("node")
            // The buffering flag matches fromJson. On the write side it does not change the
            // output.
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES: List<String> = listOf("node")
    }

    object Location : Adapter<GetMyEventsQuery.Location> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Location {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is selected here. The location fragment's own fields are
                    // skipped on this pass and read after the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            // This second pass over the same object depends on the buffering that Node sets up
            // with Location.obj(true).
            val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
            // The check runs after the fragment read, so an error from the fragment adapter would
            // surface before a missing __typename.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return GetMyEventsQuery.Location(__typename = typename, location = location)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Location) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields with no name of its own, so they end up
            // beside __typename in one JSON object.
            LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object MyEvents : Adapter<GetMyEventsQuery.MyEvents> {
        /**
         * Both fields are required. The object has no fragment, so it is read in a single pass
         * with no rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.MyEvents {
            var pageInfo: GetMyEventsQuery.PageInfo? = null
            var edges: List<GetMyEventsQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // PageInfo rewinds to read its fragment, so it is wrapped with obj(true).
                    0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // Each list element is an Edge object. An empty JSON array gives an empty
                    // list, which passes the null check below.
                    1 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A key that is absent, or that was never matched before the loop ended, leaves the
            // variable null and is reported here.
            if (pageInfo == null) {
                missingField(reader, "pageInfo")
            }
            if (edges == null) {
                missingField(reader, "edges")
            }
            return GetMyEventsQuery.MyEvents(pageInfo = pageInfo, edges = edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.MyEvents) {
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Only non-null entries are handed to the list adapter for writing.
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges.filterNotNull())
        }

        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
    }

    object Node : Adapter<GetMyEventsQuery.Node> {
        /**
         * Reads nine named fields in one pass and then reads the event-date fragment from the same
         * buffered object. Of the nine, location, sealedTicketingInformation and imageUrl may be
         * null, and the other six are required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Node {
            var typename: String? = null
            var id: ID? = null
            var name: String? = null
            var uri: GetMyEventsQuery.Uri? = null
            var hasOngoingEventType: Boolean? = null
            var status: EventStatus? = null
            var location: GetMyEventsQuery.Location? = null
            var sealedTicketingInformation: GetMyEventsQuery.SealedTicketingInformation? = null
            var imageUrl: String? = null
            while (true) {
                // For example, the key "status" returns index 5 and is decoded by
                // EventStatus_ResponseAdapter. Swapping two entries in RESPONSE_NAMES without
                // swapping their branches would send values to the wrong decoder.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    // IDAdapters turns the JSON value into the ID type used by the model.
                    1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                    // Uri rewinds for its fragment, so it needs obj(true), the same as Location
                    // and SealedTicketingInformation below.
                    3 -> uri = Uri.obj(true).fromJson(reader, customScalarAdapters)

                    4 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    5 -> status = EventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

                    // The nullable wrapper outside obj(true) lets a JSON null through as null
                    // before any buffering or rewind is tried.
                    6 -> location = Location.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    7 -> sealedTicketingInformation =
                        SealedTicketingInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    // NullableStringAdapter accepts JSON null, so imageUrl is not checked below.
                    8 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            // The fragment has no key of its own in the response. Its fields are read from this
            // same node object after the rewind.
            val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
            // These required-field checks run only after the fragment has been read, and each
            // check stops at the first absent field.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            if (uri == null) {
                missingField(reader, "uri")
            }
            if (hasOngoingEventType == null) {
                missingField(reader, "hasOngoingEventType")
            }
            if (status == null) {
                missingField(reader, "status")
            }
            return GetMyEventsQuery.Node(
                __typename = typename,
                id = id,
                name = name,
                uri = uri,
                hasOngoingEventType = hasOngoingEventType,
                status = status,
                location = location,
                sealedTicketingInformation = sealedTicketingInformation,
                imageUrl = imageUrl,
                eventDateInfo = eventDateInfo
            )
        }

        /**
         * Writes the named fields in RESPONSE_NAMES order, then the fragment fields inline, so the
         * output is a single flat JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("uri")
            Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
            writer.name("hasOngoingEventType")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
            writer.name("status")
            EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("location")
            // Nullable children are written as JSON null when absent, keeping their keys in the
            // output.
            Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("sealedTicketingInformation")
            SealedTicketingInformation.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.sealedTicketingInformation)
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            // No writer.name call comes first, because the fragment adapter names its own fields.
            EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
        }

        /**
         * These nine names map to branch indices 0 through 8 in fromJson. The fragment's fields
         * are not listed, so the first pass skips them.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "id", "name", "uri", "hasOngoingEventType", "status", "location", "sealedTicketingInformation", "imageUrl")
    }

    object PageInfo : Adapter<GetMyEventsQuery.PageInfo> {
        /**
         * Follows the same two-pass pattern as Location: it reads __typename, rewinds, then reads
         * the shared page-info fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.PageInfo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            // The model keeps __typename next to the parsed fragment, and toJson writes both back
            // into one object.
            return GetMyEventsQuery.PageInfo(__typename = typename, pageInfo = pageInfo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object SealedTicketingInformation : Adapter<GetMyEventsQuery.SealedTicketingInformation> {
        /**
         * Follows the two-pass pattern again. Any other keys in the object are left for the
         * sealed-event fragment adapter after the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.SealedTicketingInformation {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            // The fragment adapter reads the same object that the typename loop has just walked
            // through.
            val sealedEventInformation =
                SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return GetMyEventsQuery.SealedTicketingInformation(__typename = typename, sealedEventInformation = sealedEventInformation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.SealedTicketingInformation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.toJson(writer, customScalarAdapters, value.sealedEventInformation)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Uri : Adapter<GetMyEventsQuery.Uri> {
        /**
         * Reads __typename, rewinds, then parses the object again with the shared uri fragment
         * adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Uri {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again.
            reader.rewind()
            // The rewind just before this call depends on Node wrapping this adapter with
            // obj(true).
            val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return GetMyEventsQuery.Uri(__typename = typename, uri = uri)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Uri) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Viewer : Adapter<GetMyEventsQuery.Viewer> {
        /**
         * Id is required. myEvents may be null, and a null value skips the whole MyEvents,
         * PageInfo and Edge subtree.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyEventsQuery.Viewer {
            var id: ID? = null
            var myEvents: GetMyEventsQuery.MyEvents? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

                    // MyEvents does not rewind, so obj(false) is enough here.
                    1 -> myEvents = MyEvents.obj(false).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // A viewer without an id is rejected, even when myEvents was read successfully.
            if (id == null) {
                missingField(reader, "id")
            }
            return GetMyEventsQuery.Viewer(id = id, myEvents = myEvents)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyEventsQuery.Viewer) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("myEvents")
            MyEvents.obj(false).nullable().toJson(writer, customScalarAdapters, value.myEvents)
        }

        /**
         * Index 0 is "id" and index 1 is "myEvents", matching the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "myEvents")
    }
}
