/*
 * Converts the JSON response of GetConversationsQuery into its Kotlin classes and back, with one
 * adapter object per nested selection. Data holds an optional viewer whose conversations hold page
 * info and a list of edges; each edge wraps a node with an id, a flag, the other user and an event
 * with an optional location and its city. Each fromJson walks one JSON object with selectName,
 * keeps the fields in local variables and builds the class after the loop, calling missingField
 * for any required field never seen. PageInfo and Event also read fragment fields, so their
 * parents pass them through obj(true), a buffered reader that can be rewound over the same object.
 * Each toJson writes the same names in the same order and leaves the enclosing braces to the obj
 * wrapper.
 */
package apollo.adapter

import apollo.GetConversationsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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


object GetConversationsQuery_ResponseAdapter {
    object Data : Adapter<GetConversationsQuery.Data> {

        /**
         * The position of each name in this list is the index matched in the when below, so adding
         * or reordering names means renumbering the branches.
         */
        val RESPONSE_NAMES = listOf("viewer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Data {
            // This starts as null and is never checked with missingField, so an absent "viewer"
            // key and a JSON null both give Data(null).
            var _viewer: GetConversationsQuery.Viewer2? = null

            // The loop reads fields until selectName returns an index that no branch handles, and
            // the else branch then ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null before the object adapter runs;
                    // obj(false) does not buffer, because Viewer never rewinds.
                    0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetConversationsQuery.Data(_viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Data) {
            // No beginObject is written here: the obj wrapper around this adapter opens and closes
            // the object, so only the name and value pairs are written.
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<GetConversationsQuery.Viewer2> {

        val RESPONSE_NAMES = listOf("conversations")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Viewer2 {
            var _conversations: GetConversationsQuery.Conversations? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _conversations = Conversations.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // conversations is required, so if the key never appeared, missingField raises an
            // error instead of building a Viewer2 with a null field.
            return GetConversationsQuery.Viewer2(_conversations ?: missingField(reader, "conversations"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Viewer2) {
            writer.name("conversations")
            Conversations.obj(false).toJson(writer, customScalarAdapters, value.conversations)
        }
    }

    object Conversations : Adapter<GetConversationsQuery.Conversations> {

        val RESPONSE_NAMES = listOf("pageInfo", "edges")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Conversations {
            var _pageInfo: GetConversationsQuery.ConversationPageInfo? = null
            var _edges: List<GetConversationsQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the pageInfo object, because PageInfo.fromJson rewinds the
                    // reader to read the same object a second time.
                    0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // list() reads the JSON array element by element into Edge values; an empty
                    // array gives an empty list, which passes the check below because only null
                    // fails it.
                    1 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetConversationsQuery.Conversations(
                _pageInfo ?: missingField(reader, "pageInfo"),
                _edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Conversations) {
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object PageInfo : Adapter<GetConversationsQuery.ConversationPageInfo> {

        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.ConversationPageInfo {
            // Only __typename is read in this first pass; the other fields of the object are left
            // for the fragment adapter after the rewind.
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // read the same object again for the fragment's fields
            reader.rewind()
            // The fragment adapter reads the rewound object from its start and takes its own
            // fields, while __typename from the first pass is kept beside it.
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

            return GetConversationsQuery.ConversationPageInfo(__typename ?: missingField(reader, "__typename"),pageInfo )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.ConversationPageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // No name is written before the fragment, so its fields go into the same JSON object
            // as __typename, matching how fromJson reads both from one object.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<GetConversationsQuery.Edge> {

        val RESPONSE_NAMES = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Edge {
            var _node: GetConversationsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetConversationsQuery.Edge(_node ?: missingField(reader, "node"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Edge) {
            writer.name("node")
            Node.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetConversationsQuery.Node> {

        /**
         * The indexes here match the when branches: for example, the key "otherUser" selects
         * branch 2 and the key "event" selects branch 3.
         */
        val RESPONSE_NAMES = listOf("id", "isRelatedToTalriTroTickets", "otherUser", "event")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Node {
            var _id: ID? = null
            var _isRelatedToTalriTroTickets: Boolean? = null
            var _otherUser: GetConversationsQuery.OtherUser? = null
            var _event: GetConversationsQuery.Event2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read through IDAdapters, and toJson writes it with the same adapter,
                    // so a write followed by a read gives back an equal ID.
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> _isRelatedToTalriTroTickets = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _otherUser = OtherUser.obj(false).fromJson(reader, customScalarAdapters)
                    // Event needs the buffered obj(true) because its fromJson rewinds to read the
                    // event date fragment from the same object.
                    3 -> _event = Event.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All four fields are required, and Kotlin evaluates the arguments in order: if both
            // id and event are absent, the error names id.
            return GetConversationsQuery.Node(
                _id ?: missingField(reader, "id"),
                _isRelatedToTalriTroTickets ?: missingField(reader, "isRelatedToTalriTroTickets"),
                _otherUser ?: missingField(reader, "otherUser"),
                _event ?: missingField(reader, "event")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Node) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("isRelatedToTalriTroTickets")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRelatedToTalriTroTickets)
            writer.name("otherUser")
            OtherUser.obj(false).toJson(writer, customScalarAdapters, value.otherUser)
            writer.name("event")
            Event.obj(true).toJson(writer, customScalarAdapters, value.event)
        }
    }

    object OtherUser : Adapter<GetConversationsQuery.OtherUser> {

        val RESPONSE_NAMES = listOf("name")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.OtherUser {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only an absent or null name fails; an empty string passes and becomes the name.
            return GetConversationsQuery.OtherUser(_name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.OtherUser) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Event : Adapter<GetConversationsQuery.Event2> {

        val RESPONSE_NAMES = listOf("__typename", "name", "location")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Event2 {
            var __typename: String? = null
            var _name: String? = null
            // location is the one field in Event that is never checked with missingField, so an
            // absent key and a JSON null both leave it null.
            var _location: GetConversationsQuery.Location2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null through as null, and a non-null value is read as
                    // a Location object without buffering.
                    2 -> _location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // read the same object again for the fragment's fields
            reader.rewind()
            // The event date fragment reads the rewound event object from its start, so its fields
            // may sit anywhere among __typename, name and location.
            val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

            return GetConversationsQuery.Event2(
                __typename ?: missingField(reader, "__typename"),
                _name ?: missingField(reader, "name"),
                _location,
                eventDateInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Event2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("location")
            Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
            // The fragment writes its fields into the same event object after location, with no
            // name of its own, mirroring the rewind on the read side.
            EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
        }
    }

    object Location : Adapter<GetConversationsQuery.Location2> {

        val RESPONSE_NAMES = listOf("name", "city")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.Location2 {
            var _name: String? = null
            var _city: GetConversationsQuery.City2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // city is a nested object read without buffering; unlike the location that
                    // holds it, a null or absent city fails the missingField check below.
                    1 -> _city = City.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required; a location with a name but no city raises an error for
            // "city".
            return GetConversationsQuery.Location2(
                _name ?: missingField(reader, "name"),
                _city ?: missingField(reader, "city")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.Location2) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("city")
            City.obj(false).toJson(writer, customScalarAdapters, value.city)
        }
    }

    object City : Adapter<GetConversationsQuery.City2> {

        val RESPONSE_NAMES = listOf("name")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationsQuery.City2 {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // City has a single required field, so a city object without "name" raises an error
            // here, and that error passes up through Location.
            return GetConversationsQuery.City2(_name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationsQuery.City2) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
