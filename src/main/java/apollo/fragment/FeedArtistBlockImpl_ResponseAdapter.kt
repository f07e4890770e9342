/*
 * Converts the FeedArtistBlock fragment between JSON and its Kotlin model, in both directions. The
 * FeedArtistBlock adapter reads the block's own fields and descends through Artists, then a list
 * of Edge, then Node. Node and ExpandContentUrl first take __typename, then rewind and pass the
 * same JSON object to the ArtistTileInfo or Uri fragment adapter. Every fromJson reads fields from
 * an object the caller has already entered, and every toJson writes names into an object the
 * caller has already opened. For nested values, wrapping the adapter with obj() enters or opens
 * that object.
 */
package apollo.fragment

import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object FeedArtistBlockImpl_ResponseAdapter {
    object Artists : Adapter<apollo.fragment.FeedArtistBlock.Artists> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedArtistBlock.Artists {
            var edges: List<apollo.fragment.FeedArtistBlock.Edge>? = null
            while (true) {
                // selectName gives the index of the current key in RESPONSE_NAMES, so index 0
                // means "edges"; any other result ends the loop. If a key repeats, the later value
                // overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) enters each edge object without buffering, because Edge never
                    // rewinds.
                    0 -> edges = Edge.obj(
                        false
                    ).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty list is accepted, since only null triggers missingField. If "edges" never
            // appeared, missingField raises an error naming it.
            return apollo.fragment.FeedArtistBlock.Artists(
                    edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.FeedArtistBlock.Artists
        ) {
            writer.name("edges")
            // The list adapter writes a JSON array, and obj(false) wraps each Edge in its own
            // object, so Edge.toJson only emits the "node" name and value.
            Edge.obj(false).list().toJson(
                writer,
                customScalarAdapters,
                value.edges
            )
        }

        val RESPONSE_NAMES = listOf("edges")
    }

    object Edge : Adapter<apollo.fragment.FeedArtistBlock.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedArtistBlock.Edge {
            var node: apollo.fragment.FeedArtistBlock.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so that Node.fromJson can call
                    // reader.rewind() on it. An unbuffered reader could not return to the start of
                    // the object.
                    0 -> node = Node.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.FeedArtistBlock.Edge(
                    node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.FeedArtistBlock.Edge
        ) {
            writer.name("node")
            // This must stay obj(true) to match the read side, which relies on a buffered reader
            // for the rewind in Node.
            Node.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.node
            )
        }

        val RESPONSE_NAMES = listOf("node")
    }

    object ExpandContentUrl : Adapter<apollo.fragment.FeedArtistBlock.ExpandContentUrl> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedArtistBlock.ExpandContentUrl {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop may have consumed __typename. Rewinding returns to the first field so that
            // the Uri fragment adapter sees the complete object, including keys this loop skipped.
            reader.rewind()
            val uri1 = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
            return apollo.fragment.FeedArtistBlock.ExpandContentUrl(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri1
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.FeedArtistBlock.ExpandContentUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The Uri fields are written flat into the same object, after __typename, with no name
            // or nesting of their own. This mirrors how they were read from the one object.
            UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object FeedArtistBlock : Adapter<apollo.fragment.FeedArtistBlock> {
        /**
         * Each field starts as null so the final step can tell a missing key from one that was
         * present. Only subtitle and expandContentUrl may stay null. For example, a block with no
         * "layout" key raises missingField, but a block with no "subtitle" gets subtitle = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedArtistBlock {
            var id: ID? = null
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var layout: LayoutType? = null
            var status: BlockStatus? = null
            var expandContentUrl: apollo.fragment.FeedArtistBlock.ExpandContentUrl? = null
            var shouldExpandContent: Boolean? = null
            var artists: apollo.fragment.FeedArtistBlock.Artists? = null
            while (true) {
                // The branch numbers follow the order of RESPONSE_NAMES. For example, the key
                // "status" has index 5 and goes to FeedBlockStatus_ResponseAdapter, and "artists"
                // has index 8.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    5 -> status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets an explicit JSON null through as null. obj(true) buffers the
                    // object because ExpandContentUrl.fromJson rewinds the reader.
                    6 -> expandContentUrl = ExpandContentUrl.obj(
                        true
                    ).nullable().fromJson(reader, customScalarAdapters)
                    7 -> shouldExpandContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> artists = Artists.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked in declaration order, so the first missing one (id
            // before name, and so on) is the one reported.
            return apollo.fragment.FeedArtistBlock(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name"),
                    title = title ?: missingField(reader, "title"),
                    subtitle = subtitle,
                    layout = layout ?: missingField(reader, "layout"),
                    status = status ?: missingField(reader, "status"),
                    expandContentUrl = expandContentUrl,
                    shouldExpandContent = shouldExpandContent ?: missingField(reader, "shouldExpandContent"),
                    artists = artists ?: missingField(reader, "artists")
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, and every field is written, even
         * null ones. subtitle and expandContentUrl are emitted as JSON null rather than omitted.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.FeedArtistBlock
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("layout")
            LayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)
            writer.name("status")
            FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("expandContentUrl")
            // Uses the same nullable buffered wrapper as the read side, so a null expandContentUrl
            // writes null and a present one is wrapped in an object.
            ExpandContentUrl.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.expandContentUrl
            )
            writer.name("shouldExpandContent")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldExpandContent)
            writer.name("artists")
            Artists.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.artists
            )
        }

        /**
         * The list order is the contract with the numbered branches in fromJson. Inserting or
         * reordering an entry requires renumbering those branches.
         */
        val RESPONSE_NAMES = listOf("id", "name", "title", "subtitle", "layout", "status", "expandContentUrl", "shouldExpandContent", "artists")
    }

    object Node : Adapter<apollo.fragment.FeedArtistBlock.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedArtistBlock.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding is only possible because Edge wrapped this adapter with obj(true).
            // ArtistTileInfo then re-reads the node from its first field, so both __typename and
            // the tile fields come from the same JSON object.
            reader.rewind()
            val artistTileInfo1 = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
            return apollo.fragment.FeedArtistBlock.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                artistTileInfo = artistTileInfo1
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.FeedArtistBlock.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The artist tile fields are appended to the node object that is already open,
            // directly after __typename, so the fragment and the node share one JSON object.
            ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(
                writer,
                customScalarAdapters,
                value.artistTileInfo
            )
        }

        /**
         * Only __typename is matched here. All other keys of the node are left to
         * ArtistTileInfoImpl_ResponseAdapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
