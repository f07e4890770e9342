/*
 * Defines one GraphQL query that looks up a tag by its slug. Along with the tag it fetches up to
 * ten highlighted events, up to twelve artists, asset URLs and filter configs. An Apollo client
 * sends the operation using document(), id() and name(), and writes the single slug variable with
 * serializeVariables(). It then decodes the JSON response through adapter() into the nested
 * classes below. rootField() gives the compiled selection tree rooted at "data".
 */
package apollo

import apollo.adapter.GetTagBySlugQuery_ResponseAdapter_Data
import apollo.fragment.ArtistTileInfo
import apollo.fragment.TallaLorInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.ProfileTypeEnum
import app.graphql.QueryFields
import app.graphql.TagTheme
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.TagBySlugSelections
import java.io.IOException
import java.time.LocalDate

/**
 * slug is the only variable, and because this is a data class, two queries with the same slug
 * compare equal.
 */
data class GetTagBySlugQuery(val slug: String) : Query<GetTagBySlugQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * Each fragment spread here must have its fragment defined in the same text, which is why
     * Country, GeoInfo, City, Location and EventFavoritesSummary are appended even though only
     * TallaLorInfo and ArtistTileInfo are spread directly.
     */
    override fun document(): String =
        "query GetTagBySlug(\$slug: String!) { tagBySlug(slug: \$slug) { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer highlightedEvents(first: 10) { edges { node { __typename ...TallaLorInfo } } } artists(first: 12) { edges { node { __typename ...ArtistTileInfo } } } assets { url { url path } } filters { config { __typename ... on PredefinedDatesFilter { days { label date } } } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }"

    override fun name(): String = OPERATION_NAME

    /**
     * Only the "slug" key is written. The declared type is String!, so it is always present, and
     * withDefaultValues has nothing to act on.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, slug)
    }

    override fun adapter(): Adapter<Data> = GetTagBySlugQuery_ResponseAdapter_Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = TagBySlugSelections.tagBySlugSelections)
        .build()

    /**
     * tagBySlug is nullable, so callers must handle a response in which no tag came back.
     */
    data class Data(val tagBySlug: TagBySlug?) : Query.Data

    /**
     * Only subtitle and theme may be null here. The lists are non-null but can be empty.
     */
    data class TagBySlug(val id: ID, val name: String, val slug: String, val displayName: String, val subtitle: String?, val type: ProfileTypeEnum, val theme: TagTheme?, val isHighlighted: Boolean, val isFollowedByViewer: Boolean, val highlightedEvents: HighlightedEvents, val artists: ArtistsConnection, val assets: List<Asset>, val filters: List<Filter>)
    data class HighlightedEvents(val edges: List<EventEdge>)
    /**
     * The custom toString labels (Edge, Node, Edge1, Node1) differ from the class names, so logs
     * show those labels.
     */
    data class EventEdge(val node: EventNode) {
        override fun toString(): String = "Edge(node=$node)"
    }
    data class EventNode(val typename: String, val tallaLorInfo: TallaLorInfo) {
        override fun toString(): String = "Node(__typename=$typename, tallaLorInfo=$tallaLorInfo)"
    }
    data class ArtistsConnection(val edges: List<ArtistEdge>) {
        override fun toString(): String = "Artists(edges=$edges)"
    }
    data class ArtistEdge(val node: ArtistNode) {
        override fun toString(): String = "Edge1(node=$node)"
    }
    data class ArtistNode(val typename: String, val artistTileInfo: ArtistTileInfo) {
        override fun toString(): String = "Node1(__typename=$typename, artistTileInfo=$artistTileInfo)"
    }
    data class Asset(val url: Url)
    data class Url(val url: String, val path: String)
    data class Filter(val config: Config?)
    /**
     * __typename holds the concrete config type. onPredefinedDatesFilter is non-null only when
     * that type matched the inline fragment, so another filter type leaves it null.
     */
    data class Config(val __typename: String, val onPredefinedDatesFilter: OnPredefinedDatesFilter?)
    data class OnPredefinedDatesFilter(val days: List<Day>)
    /**
     * date arrives as a JSON value and is read into a LocalDate, so decoding depends on a matching
     * scalar adapter.
     */
    data class Day(val label: String, val date: LocalDate)

    companion object {
        /**
         * The ID identifies this operation, so a request can refer to it instead of sending the
         * whole document.
         */
        const val OPERATION_ID: String = "e2eb2f56e35c2e3d0fff6267c7b78ba12460c8940f3aee73762bf0810623174c"
        const val OPERATION_NAME: String = "GetTagBySlug"
    }
}
