/*
 * Fetches one artist by ID together with its genres, social links and up to twelve similar
 * artists, and, in the same request, up to three active events that the caller can filter and
 * sort. The query class supplies the GraphQL text, the operation name and id, and writes the
 * variables to JSON. The generated response adapter parses the reply into the nested Data classes
 * below. Optional variables left Absent are not written at all, so the request carries only what
 * the caller set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.selections2.ArtistSelections

import app.graphql.EventFilterInput
import app.graphql.EventSortingInput
import app.graphql.QueryFields

import apollo.adapter.`GetArtistInfoQuery_ResponseAdapter$Data`
import apollo.fragment.ArtistTileInfo
import apollo.fragment.EventConnectionFields
import apollo.type.adapter.EventFilterInput_InputAdapter
import apollo.type.adapter.EventSorting_InputAdapter as EventSortingInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * The id is required and always sent, while both nearby arguments default to Optional.Absent.
 */
data class GetArtistInfoQuery(
    val id: ID,
    val nearbyFilter: Optional<EventFilterInput?> = Optional.Absent,
    val nearbyOrderBy: Optional<List<EventSortingInput?>> = Optional.Absent
) : Query<GetArtistInfoQuery.Data> {
    /**
     * Parses the whole response through the generated Data adapter, wrapped as an object adapter.
     */
    override fun adapter(): Adapter<Data> = `GetArtistInfoQuery_ResponseAdapter$Data`.obj(false)

    /**
     * The root field uses the query type with no arguments or conditions, and takes its child
     * selections from ArtistSelections.
     */
    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        ArtistSelections.artistRootSelections
    )

    /**
     * The node is matched only through the inline fragment on Artist, and nearby is an alias of
     * activeEvents limited to three results for any period. Every fragment reachable from
     * ArtistTileInfo and EventConnectionFields is appended so the text is self-contained.
     */
    override fun document(): String =
        "query GetArtistInfo(\$id: ID!, \$nearbyFilter: EventFilterInput, \$nearbyOrderBy: [EventSortingInput]) { node(id: \$id) { __typename ... on Artist { id name avatar: avatarUrl(size: SMALL) description numberOfUpcomingEvents isFollowedByViewer followerCount genres { id name } socialLinks { iconUrl platformName url } similars(first: 12) { edges { node { __typename ...ArtistTileInfo } } } } } nearby: activeEvents(first: 3, period: ANYTIME, filter: \$nearbyFilter, orderBy: \$nearbyOrderBy) { __typename ...EventConnectionFields } }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Money on Money { amount currency }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment EventConnectionFields on EventConnection { edges { node { __typename id name status category country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo hasOngoingEventType availableTicketsCount availableEntranceTicketsCount isPopular lowestPrice { __typename ...Money } favorites { summary { avatars message } } } } pageInfo { __typename ...PageInfo } }"

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the fixed OPERATION_ID constant, used when the operation is identified by id rather
     * than by its text.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Writes id first. For example, nearbyFilter = Optional.Present(null) writes "nearbyFilter":
     * null through the nullable adapter, whereas Optional.Absent writes no key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
        if (nearbyFilter is Optional.Present) {
            writer.name("nearbyFilter")
            EventFilterInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, nearbyFilter)
        }
        if (nearbyOrderBy is Optional.Present) {
            writer.name("nearbyOrderBy")
            // Sorting is a list whose individual entries may be null, matching [EventSortingInput]
            // in the document.
            EventSortingInput_InputAdapter.obj(false).nullable().list().present()
                .toJson(writer, customScalarAdapters, nearbyOrderBy)
        }
    }

    data class Data(
        val node: Node?,
        val nearby: Nearby?
    ) : Query.Data

    /**
     * onArtist is filled only when the returned node's __typename is Artist, and is null for any
     * other type.
     */
    data class Node(
        val __typename: String,
        val onArtist: OnArtist?
    )

    /**
     * avatar holds the aliased avatarUrl(size: SMALL) value.
     */
    data class OnArtist(
        val id: ID,
        val name: String,
        val avatar: String,
        val description: String?,
        val numberOfUpcomingEvents: Int,
        val isFollowedByViewer: Boolean,
        val followerCount: Int,
        val genres: List<Genre?>,
        val socialLinks: List<SocialLink?>,
        val similars: Similars
    )

    data class Genre(
        val id: ID,
        val name: String
    )

    data class SocialLink(
        val iconUrl: String,
        val platformName: String,
        val url: String
    )

    /**
     * Holds at most twelve edges, because the document requests similars(first: 12).
     */
    data class Similars(
        val edges: List<Edge?>
    )

    data class Edge(
        val node: Node1
    )

    /**
     * Carries the ArtistTileInfo fragment fields for each similar artist.
     */
    data class Node1(
        val __typename: String,
        val artistTileInfo: ArtistTileInfo
    )

    /**
     * Holds the aliased activeEvents connection, parsed through the EventConnectionFields
     * fragment.
     */
    data class Nearby(
        val __typename: String,
        val eventConnectionFields: EventConnectionFields
    )

    companion object {
        const val OPERATION_ID: String =
            "5611e309e0594680d61c6bedf5896f1d427abcc7f1a5fa8aaad7f248299c93aa"

        const val OPERATION_NAME: String = "GetArtistInfo"
    }
}
