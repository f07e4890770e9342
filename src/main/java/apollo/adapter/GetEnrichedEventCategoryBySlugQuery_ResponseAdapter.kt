/*
 * Converts the GetEnrichedEventCategoryBySlugQuery response between JSON and its Kotlin model,
 * with one adapter object per selected type. Reading starts at Data and descends. Each fromJson
 * loops on selectName over its RESPONSE_NAMES, hands a matched field to its nested adapter, and
 * leaves the loop on any index outside its branches. After the loop, every required field that is
 * still null goes to missingField. toJson walks the same tree and writes each object's names in
 * RESPONSE_NAMES order with the same wrappers; only eventCategoryBySlug and iconUrl accept null.
 */
package apollo.adapter

import apollo.GetEnrichedEventCategoryBySlugQuery
import apollo.fragment.ArtistTileInfoImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Reads and writes the response of GetEnrichedEventCategoryBySlugQuery, field for field as its
 * document selects them. A fragment spread (ArtistTileInfo, PageInfo) is read from the same object
 * after its __typename, so those objects are buffered (obj(true)) to allow the rewind.
 */
object GetEnrichedEventCategoryBySlugQuery_ResponseAdapter {

    /**
     * eventCategoryBySlug is nullable, so a JSON null and an absent field both give a Data whose
     * category is null, never a missing-field error.
     */
    object Data : Adapter<GetEnrichedEventCategoryBySlugQuery.Data> {
        private val RESPONSE_NAMES = listOf("eventCategoryBySlug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.Data {
            var eventCategoryBySlug: GetEnrichedEventCategoryBySlugQuery.EventCategoryBySlug? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the category in place; nothing at this level rewinds, so no
                    // buffer is needed.
                    0 -> eventCategoryBySlug = EventCategoryBySlug.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEnrichedEventCategoryBySlugQuery.Data(eventCategoryBySlug = eventCategoryBySlug)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.Data) {
            // nullable() writes null after the name for a null category, so the field always
            // appears in the output.
            writer.name("eventCategoryBySlug")
            EventCategoryBySlug.obj(false).nullable().toJson(writer, customScalarAdapters, value.eventCategoryBySlug)
        }
    }

    /**
     * Fields may arrive in any order, since each pass matches whatever name comes next by its
     * index in RESPONSE_NAMES.
     */
    object EventCategoryBySlug : Adapter<GetEnrichedEventCategoryBySlugQuery.EventCategoryBySlug> {
        /**
         * Each index must match its branch in fromJson: 0 is id and 5 is popularArtists.
         * Reordering this list alone would store values in the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "iconUrl", "coverImageUrl", "tags", "popularArtists")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.EventCategoryBySlug {
            var id: ID? = null
            var title: String? = null
            var iconUrl: GetEnrichedEventCategoryBySlugQuery.IconUrl? = null
            var coverImageUrl: GetEnrichedEventCategoryBySlugQuery.CoverImageUrl? = null
            var tags: GetEnrichedEventCategoryBySlugQuery.Tags? = null
            var popularArtists: GetEnrichedEventCategoryBySlugQuery.PopularArtists? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read through IDAdapters into the shared ID type, not kept as a plain
                    // String.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only iconUrl is wrapped in nullable(), so only here does a JSON null become
                    // a null field; coverImageUrl, tags and popularArtists go through plain object
                    // adapters.
                    2 -> iconUrl = IconUrl.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> coverImageUrl = CoverImageUrl.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> tags = Tags.obj(false).fromJson(reader, customScalarAdapters)
                    5 -> popularArtists = PopularArtists.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: a category with id, title, tags and popularArtists but no coverImageUrl
            // leaves coverImageUrl null after the loop. missingField is then reached for it and,
            // returning Nothing, no category is built. A missing iconUrl just stays null.
            return GetEnrichedEventCategoryBySlugQuery.EventCategoryBySlug(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                iconUrl = iconUrl,
                coverImageUrl = coverImageUrl ?: missingField(reader, "coverImageUrl"),
                tags = tags ?: missingField(reader, "tags"),
                popularArtists = popularArtists ?: missingField(reader, "popularArtists"),
            )
        }

        /**
         * Uses the same field order and wrappers as fromJson, so a written category reads back
         * through this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.EventCategoryBySlug) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("iconUrl")
            IconUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("coverImageUrl")
            CoverImageUrl.obj(false).toJson(writer, customScalarAdapters, value.coverImageUrl)
            writer.name("tags")
            Tags.obj(false).toJson(writer, customScalarAdapters, value.tags)
            writer.name("popularArtists")
            PopularArtists.obj(false).toJson(writer, customScalarAdapters, value.popularArtists)
        }
    }

    /**
     * Kept apart from CoverImageUrl, which has the same shape, because each fills its own model
     * type.
     */
    object IconUrl : Adapter<GetEnrichedEventCategoryBySlugQuery.IconUrl> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.IconUrl {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url is required even though the iconUrl object around it is optional; only the whole
            // object may be null.
            return GetEnrichedEventCategoryBySlugQuery.IconUrl(url = url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.IconUrl) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object CoverImageUrl : Adapter<GetEnrichedEventCategoryBySlugQuery.CoverImageUrl> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.CoverImageUrl {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The cover's url is required too, and coverImageUrl itself is required, so a category
            // cannot parse without a cover url.
            return GetEnrichedEventCategoryBySlugQuery.CoverImageUrl(url = url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.CoverImageUrl) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * A connection reduced to its required edges list; each element goes through TagEdge.
     */
    object Tags : Adapter<GetEnrichedEventCategoryBySlugQuery.Tags> {
        private val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.Tags {
            var edges: List<GetEnrichedEventCategoryBySlugQuery.TagEdge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads an array of any length, so [] gives an empty edges list rather
                    // than a missing field.
                    0 -> edges = TagEdge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEnrichedEventCategoryBySlugQuery.Tags(edges = edges ?: missingField(reader, "edges"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.Tags) {
            writer.name("edges")
            TagEdge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object TagEdge : Adapter<GetEnrichedEventCategoryBySlugQuery.TagEdge> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.TagEdge {
            var node: GetEnrichedEventCategoryBySlugQuery.TagNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = TagNode.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each edge must carry its node; unlike iconUrl, there is no null case here.
            return GetEnrichedEventCategoryBySlugQuery.TagEdge(node = node ?: missingField(reader, "node"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.TagEdge) {
            writer.name("node")
            TagNode.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object TagNode : Adapter<GetEnrichedEventCategoryBySlugQuery.TagNode> {
        private val RESPONSE_NAMES = listOf("id", "displayName", "slug", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.TagNode {
            var id: ID? = null
            var displayName: String? = null
            var slug: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four tag fields are required, so a tag lacking any of them stops the whole read
            // at missingField.
            return GetEnrichedEventCategoryBySlugQuery.TagNode(
                id = id ?: missingField(reader, "id"),
                displayName = displayName ?: missingField(reader, "displayName"),
                slug = slug ?: missingField(reader, "slug"),
                name = name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.TagNode) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Both edges and pageInfo are required, so a popularArtists object lacking either fails at
     * missingField.
     */
    object PopularArtists : Adapter<GetEnrichedEventCategoryBySlugQuery.PopularArtists> {
        private val RESPONSE_NAMES = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.PopularArtists {
            var edges: List<GetEnrichedEventCategoryBySlugQuery.PopularArtistEdge>? = null
            var pageInfo: GetEnrichedEventCategoryBySlugQuery.PopularArtistsPageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges = PopularArtistEdge.obj(false).list().fromJson(reader, customScalarAdapters)
                    // pageInfo goes through obj(true) because PopularArtistsPageInfo rewinds to
                    // read the PageInfo fragment from the same object. The edges list needs no
                    // buffer, as each PopularArtistEdge buffers its own node.
                    1 -> pageInfo = PopularArtistsPageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEnrichedEventCategoryBySlugQuery.PopularArtists(
                edges = edges ?: missingField(reader, "edges"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.PopularArtists) {
            writer.name("edges")
            PopularArtistEdge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            // obj(true) here mirrors the wrapper fromJson uses for pageInfo.
            PopularArtistsPageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object PopularArtistEdge : Adapter<GetEnrichedEventCategoryBySlugQuery.PopularArtistEdge> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.PopularArtistEdge {
            var node: GetEnrichedEventCategoryBySlugQuery.PopularArtistNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered because PopularArtistNode reads __typename and then rewinds over
                    // the same node for ArtistTileInfo.
                    0 -> node = PopularArtistNode.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetEnrichedEventCategoryBySlugQuery.PopularArtistEdge(node = node ?: missingField(reader, "node"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.PopularArtistEdge) {
            writer.name("node")
            PopularArtistNode.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object PopularArtistNode : Adapter<GetEnrichedEventCategoryBySlugQuery.PopularArtistNode> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.PopularArtistNode {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has already passed every field of the node. rewind returns to its first
            // field so the ArtistTileInfo adapter sees them all, including any that came before
            // __typename.
            reader.rewind()
            val artistTileInfo = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so a node without it fails at
            // missingField even when its fragment fields parsed.
            return GetEnrichedEventCategoryBySlugQuery.PopularArtistNode(
                __typename = typename ?: missingField(reader, "__typename"),
                artistTileInfo = artistTileInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.PopularArtistNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, with no name
            // of their own, matching how fromJson reads them from one object.
            ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters, value.artistTileInfo)
        }
    }

    /**
     * Follows the same pattern as PopularArtistNode, but for the PageInfo fragment. Its rewind
     * needs the buffered reader that PopularArtists supplies through obj(true).
     */
    object PopularArtistsPageInfo : Adapter<GetEnrichedEventCategoryBySlugQuery.PopularArtistsPageInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrichedEventCategoryBySlugQuery.PopularArtistsPageInfo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the PageInfo adapter would start at the object's end and find
            // none of its fields.
            reader.rewind()
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            return GetEnrichedEventCategoryBySlugQuery.PopularArtistsPageInfo(
                __typename = typename ?: missingField(reader, "__typename"),
                pageInfo = pageInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnrichedEventCategoryBySlugQuery.PopularArtistsPageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
