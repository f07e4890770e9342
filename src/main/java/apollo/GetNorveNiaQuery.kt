/*
 * Describes a GraphQL query that reads the first 99 entries of an artistLand connection,
 * optionally narrowed by a genre ID, where each node is one of several block kinds. Each block is
 * decoded through its own fragment, and those fragments in turn pull in nested events, links,
 * artists, themes and location data. The runtime writes the optional variable via
 * serializeVariables, sends the document or its id, and parses the reply with the Data adapter
 * into ArtistLand, Edge and Node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetNorveNiaQuery_ResponseAdapter_Data
import apollo.fragment.FeedActionBlock
import apollo.fragment.FeedArtistBlock
import apollo.fragment.FeedEventBlock
import apollo.fragment.FeedLinkBlock
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.BlockSelections
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * genreId defaults to Absent, so the variable is left out and the genre argument gets no value;
 * Present(null) sends an explicit null instead.
 */
data class GetNorveNiaQuery(
    val genreId: Optional<ID?> = Optional.Absent,
): Query<GetNorveNiaQuery.Data> {
    data class Data(
        val artistLand: ArtistLand,
    ) : Query.Data

    data class ArtistLand(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * __typename tells which block kind the node is. Each fragment field is nullable because its
     * spread applies only to nodes matching that fragment's type condition, so an EventBlock node
     * carries feedEventBlock while the fields for the other block kinds stay null.
     */
    data class Node(
        val __typename: String,
        val feedEventBlock: FeedEventBlock?,
        val feedLinkBlock: FeedLinkBlock?,
        val feedArtistBlock: FeedArtistBlock?,
        val feedActionBlock: FeedActionBlock?,
    )

    companion object {
        const val OPERATION_ID: String = "1b82b63b3829673bd1711e90c6e24ed3ac4c54b0574c90f37dbac425003e35ca"
        const val OPERATION_NAME: String = "GetNorveNia"
    }

    /**
     * The response adapter is the generated Data-level object, wrapped by obj(false) so it reads
     * without buffering.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = GetNorveNiaQuery_ResponseAdapter_Data.obj(false)

    /**
     * The document fixes first: 99 and after: null, so one request returns at most 99 blocks from
     * the start of the connection. Nested lists are capped at 12 events and 10 links or artists
     * per block, and artist avatars are requested at SMALL size under the alias avatar.
     */
    override fun document(): String = "query GetNorveNia(\$genreId: ID) { artistLand(first: 99, genre: \$genreId, after: null) { edges { node { __typename ...FeedEventBlock ...FeedLinkBlock ...FeedArtistBlock ...FeedActionBlock } } } }  fragment Uri on Uri { url path trackingUrl }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment Theme on Theme { backgroundImageUrl { url } isDarkMode logoUrl { url } name palette }  fragment FeedEventBlock on EventBlock { id name title subtitle layout layoutVariant status expandContentUrl { __typename ...Uri } shouldExpandContent allowsReceivingFeedback events(first: 12) { edges { node { __typename ...TallaLorInfo } } } theme { __typename ...Theme } }  fragment FeedLinkBlock on LinkBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent links(first: 10) { edges { node { id title subtitle category status url { url } imageUrl { url } } } } }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment FeedArtistBlock on ArtistBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent artists(first: 10) { edges { node { __typename ...ArtistTileInfo } } } }  fragment FeedActionBlock on ActionBlock { id name title subtitle blockHeader imageUrl { url } status isDismissible action { text uri { __typename ...Uri } } layout layoutVariant isInverted }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * This selection tree should stay in step with document() and with
     * GetNorveNiaQuery_ResponseAdapter.
     */
    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        BlockSelections.artistLandSelections,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Nothing is written for Absent; for Present, IDAdapters made nullable writes either the
        // ID value or null under "genreId".
        if (genreId is Optional.Present) {
            writer.name("genreId")
            IDAdapters.nullable().present().toJson(writer, customScalarAdapters, genreId)
        }
    }
}
