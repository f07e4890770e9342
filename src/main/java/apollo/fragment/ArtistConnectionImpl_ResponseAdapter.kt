/*
 * Converts the JSON of an artist connection to and from apollo.fragment.ArtistConnection objects.
 * ArtistConnection reads an "edges" array and hands each element to Edge, whose "node" object goes
 * to Node for six artist fields. It also reads a "pageInfo" object, which PageInfo reads twice:
 * once for __typename, then again after a rewind through PageInfoImpl_ResponseAdapter. Each
 * fromJson stores matched keys in nullable locals and calls missingField, which throws, for any
 * that are still null, so a result is built only when every listed key was present. The toJson
 * methods write the same keys in the same order and leave opening and closing the object to the
 * obj wrappers.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Holds one adapter for each nesting level; none of them keeps mutable state between calls.
 */
object ArtistConnectionImpl_ResponseAdapter {
    object ArtistConnection : Adapter<apollo.fragment.ArtistConnection> {
        /**
         * selectName returns a key's index in this list, so the when branches in fromJson must
         * follow this order: 0 is edges and 1 is pageInfo.
         */
        val RESPONSE_NAMES = listOf(
            "edges",
            "pageInfo"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ArtistConnection {
            var _edges: List<apollo.fragment.ArtistConnection.Edge>? = null
            var _pageInfo: apollo.fragment.ArtistConnection.PageInfoHolder? = null
            // Loops until selectName returns something other than 0 or 1. A key that appears twice
            // is read again, and the later value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads each array element as an object through Edge; obj(false) handles the
                    // braces without buffering because Edge never rewinds. An empty array gives an
                    // empty list, which is not null, so it passes the check below.
                    0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because PageInfo.fromJson calls reader.rewind() to
                    // read the same object a second time, and that needs the object held in
                    // memory.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Copying into a val lets Kotlin smart-cast it to non-null after the check, because
            // missingField never returns.
            val __edges = _edges
            if (__edges == null) {
                missingField(reader, "edges")
            }
            val __pageInfo = _pageInfo
            if (__pageInfo == null) {
                missingField(reader, "pageInfo")
            }
            return apollo.fragment.ArtistConnection(
                edges = __edges,
                pageInfo = __pageInfo
            )
        }

        /**
         * Writes only names and values; the enclosing braces come from the caller, in the same way
         * that Edge and Node get theirs from obj here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.ArtistConnection) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<apollo.fragment.ArtistConnection.Edge> {
        val RESPONSE_NAMES = listOf(
            "node"
        )

        /**
         * A missing "node" key throws through missingField, so every Edge in the returned list
         * carries a node.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ArtistConnection.Edge {
            var _node: apollo.fragment.ArtistConnection.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val __node = _node
            if (__node == null) {
                missingField(reader, "node")
            }
            return apollo.fragment.ArtistConnection.Edge(
                node = __node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.ArtistConnection.Edge) {
            writer.name("node")
            Node.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }


    object Node : Adapter<apollo.fragment.ArtistConnection.Node>{
        /**
         * Indices 0 to 5 match the when branches below. These are the same six keys, in the same
         * order, that ArtistTileInfoImpl_ResponseAdapter reads.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "avatar",
            "numberOfUpcomingEvents",
            "followerCount",
            "isFollowedByViewer"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ArtistConnection.Node {
            var _id: ID? = null
            var _name: String? = null
            var _avatar: String? = null
            var _numberOfUpcomingEvents: Int? = null
            var _followerCount: Int? = null
            var _isFollowedByViewer: Boolean? = null
            while (true) {
                // Each branch uses the scalar adapter for its field type, and the id goes through
                // IDAdapters to build an ID. Any other selectName result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _numberOfUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checks run in list order, so when several keys are absent the error names the first
            // of them; for example, if both name and avatar are missing, name is reported.
            val __id = _id
            if (__id == null) {
                missingField(reader, "id")
            }

            val __name = _name
            if (__name == null) {
                missingField(reader, "name")
            }

            val __avatar = _avatar
            if (__avatar == null) {
                missingField(reader, "avatar")
            }

            val __numberOfUpcomingEvents = _numberOfUpcomingEvents
            if (__numberOfUpcomingEvents == null) {
                missingField(reader, "numberOfUpcomingEvents")
            }

            val __followerCount = _followerCount
            if (__followerCount == null) {
                missingField(reader, "followerCount")
            }

            val __isFollowedByViewer = _isFollowedByViewer
            if (__isFollowedByViewer == null) {
                missingField(reader, "isFollowedByViewer")
            }

            return apollo.fragment.ArtistConnection.Node(
                id = __id,
                name = __name,
                avatar = __avatar,
                numberOfUpcomingEvents = __numberOfUpcomingEvents,
                followerCount = __followerCount,
                isFollowedByViewer = __isFollowedByViewer
            )
        }

        /**
         * Writes the six keys in RESPONSE_NAMES order, so fromJson can read this output back and
         * fill every field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.ArtistConnection.Node) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("avatar")
            StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
            writer.name("numberOfUpcomingEvents")
            IntAdapter.toJson(writer, customScalarAdapters, value.numberOfUpcomingEvents)
            writer.name("followerCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
            writer.name("isFollowedByViewer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
        }
    }

    /**
     * Builds a holder that pairs the pageInfo object's __typename with the fields parsed by the
     * PageInfo fragment adapter.
     */
    object PageInfo : Adapter<apollo.fragment.ArtistConnection.PageInfoHolder> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ArtistConnection.PageInfoHolder {
            var __typename: String? = null
            // The first pass keeps only __typename; other keys are left for the fragment adapter
            // after the rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same object again for the PageInfo fragment fields
            reader.rewind()
            // Relies on the rewind above, which works only because ArtistConnection wraps this
            // adapter in obj(true); an unbuffered wrapper would fail at the rewind.
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so a failure inside
            // PageInfoImpl_ResponseAdapter is reported before a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return apollo.fragment.ArtistConnection.PageInfoHolder(
                __typename = __typename,
                pageInfo = pageInfo
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same open
         * object, so both parts form one JSON object, as the two reads expect.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.ArtistConnection.PageInfoHolder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
