/*
 * Converts the JSON response of GetSimplifiedGenreTagsQuery into its Kotlin model and back, with
 * one nested adapter per level. Reading goes Data → Tags → a list of Edge → Node. Each level is
 * wrapped with obj(), so the object's braces are consumed around that adapter's field loop.
 * Writing follows the same path in the same order. The adapters keep no state and pass the reader
 * or writer and the CustomScalarAdapters down to each level.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSimplifiedGenreTagsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object GetSimplifiedGenreTagsQuery_ResponseAdapter {
    object Data : Adapter<GetSimplifiedGenreTagsQuery.Data> {
        /**
         * selectName reports a match as an index into this list, so index 0 means "tags".
         */
        val RESPONSE_NAMES = listOf("tags")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSimplifiedGenreTagsQuery.Data {
            // Stays null until the key is seen; if the key appears twice, the last value read
            // wins.
            var __tags: GetSimplifiedGenreTagsQuery.Tags? = null
            // Loops until selectName returns anything other than a listed index, which ends the
            // read of this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __tags = Tags.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without "tags" leaves __tags null, and missingField throws rather than
            // building a Data with a null.
            return GetSimplifiedGenreTagsQuery.Data(
                    tags = __tags ?: missingField(reader, "tags")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSimplifiedGenreTagsQuery.Data) {
            writer.name("tags")
            Tags.obj().toJson(writer, customScalarAdapters, value.tags)
        }
    }

    object Edge : Adapter<GetSimplifiedGenreTagsQuery.Edge> {
        val RESPONSE_NAMES = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSimplifiedGenreTagsQuery.Edge {
            var __node: GetSimplifiedGenreTagsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSimplifiedGenreTagsQuery.Edge(
                    node = __node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSimplifiedGenreTagsQuery.Edge) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetSimplifiedGenreTagsQuery.Node> {
        /**
         * These positions fix the when branches below: 0 is id, 1 is name, 2 is displayName and 3
         * is isFollowedByViewer. Reordering this list without the branches would send values to
         * the wrong fields.
         */
        val RESPONSE_NAMES = listOf("id", "name", "displayName", "isFollowedByViewer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSimplifiedGenreTagsQuery.Node {
            var __id: ID? = null
            var __name: String? = null
            var __displayName: String? = null
            var __isFollowedByViewer: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The ID value goes through IDAdapters, not a built-in scalar adapter.
                    0 -> __id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> __isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. For example, JSON carrying id, name and displayName
            // but no isFollowedByViewer reaches the last line, and missingField throws for
            // "isFollowedByViewer".
            return GetSimplifiedGenreTagsQuery.Node(
                    id = __id ?: missingField(reader, "id"),
                    name = __name ?: missingField(reader, "name"),
                    displayName = __displayName ?: missingField(reader, "displayName"),
                    isFollowedByViewer = __isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order with the same adapters that read them, so
         * fromJson can read the output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSimplifiedGenreTagsQuery.Node) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("isFollowedByViewer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
        }
    }

    object Tags : Adapter<GetSimplifiedGenreTagsQuery.Tags> {
        val RESPONSE_NAMES = listOf("edges")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSimplifiedGenreTagsQuery.Tags {
            var __edges: List<GetSimplifiedGenreTagsQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() expects a JSON array and applies the obj()-wrapped Edge adapter to
                    // each element; an empty array gives an empty list, which does not count as
                    // missing.
                    0 -> __edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSimplifiedGenreTagsQuery.Tags(
                    edges = __edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSimplifiedGenreTagsQuery.Tags) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }
}
