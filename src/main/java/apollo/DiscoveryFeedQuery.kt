/*
 * Defines a GraphQL query that fetches one page of a discovery feed, plus the nearest city, as a
 * set of optional variables. The four constructor parameters are Optional: serializeVariables
 * writes only those that are Present, and leaves Absent ones out of the variables JSON entirely.
 * The runtime gets the operation text and its identity from id, document and name, and gets the
 * compiled selection tree from rootField. It then parses the response with adapter into the nested
 * Data, Discovery, Feed, Edge and Node classes. Every page request builds a new instance with a
 * different after value.
 */
package apollo

import app.graphql.GeolocationFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.FeedQuerySelections
import apollo.adapter.`DiscoveryFeedQuery_ResponseAdapter$Data`
import apollo.fragment.CityGeo
import apollo.fragment.FavoritedEventSocialActivityBlock
import apollo.fragment.FeedActionBlock
import apollo.fragment.FeedArtistBlock
import apollo.fragment.FeedCityBlock
import apollo.fragment.FeedEventBlock
import apollo.fragment.FeedLinkBlock
import apollo.fragment.FollowingArtistSocialActivityBlock
import apollo.fragment.FollowingUserSocialActivityBlock
import apollo.fragment.SocialProfileBlock
import apollo.type.adapter.GeolocationFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Omitted arguments default to Optional.Absent, so DiscoveryFeedQuery() sends an empty variables
 * object and the server applies its own handling of each unset argument.
 */
data class DiscoveryFeedQuery(
    val hubId: Optional<ID?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val cityId: Optional<ID?> = Optional.Absent,
    val geolocationFilter: Optional<GeolocationFilterInput?> = Optional.Absent,
) : Query<DiscoveryFeedQuery.Data> {

    /**
     * Returns the same constant for every instance, whatever the variable values.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Compiled form of the selection set, kept apart from the text in OPERATION_DOCUMENT, so the
     * two must list the same fields for results to line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = FeedQuerySelections.discoverySelections)
        .build()

    /**
     * The response adapter reads the top-level JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = `DiscoveryFeedQuery_ResponseAdapter$Data`.obj()

    /**
     * withDefaultValues is not read here, so the output depends only on which variables are
     * Present.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Absent writes nothing, but Present(null) still writes the name and a JSON null. For
        // example, after = Optional.present(null) yields "after": null, while the default omits
        // the key.
        if (hubId is Optional.Present) {
            writer.name("hubId")
            // ID values go through IDAdapters rather than a string adapter. nullable() lets
            // Present(null) serialize as null.
            IDAdapters.nullable().present().toJson(writer, customScalarAdapters, hubId)
        }

        if (after is Optional.Present) {
            writer.name("after")
            // Feeds feed(after:) in the document, which also selects endCursor in PageInfo. That
            // is the value a caller passes back here to get the next ten edges.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }

        // cityId goes to discovery(cityId:), not to feed, so it scopes both the feed and
        // nearestCity.
        if (cityId is Optional.Present) {
            writer.name("cityId")
            IDAdapters.nullable().present().toJson(writer, customScalarAdapters, cityId)
        }

        if (geolocationFilter is Optional.Present) {
            writer.name("geolocationFilter")
            // obj() adapts the input object's fields, nullable() allows Present(null), and
            // present() unwraps the Optional before writing.
            GeolocationFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, geolocationFilter)
        }
    }

    /**
     * Root of the parsed response, and discovery is non-null.
     */
    data class Data(
        val discovery: Discovery,
    ) : Query.Data

    /**
     * feed is required, but nearestCity may be null when the server returns none.
     */
    data class Discovery(
        val feed: Feed,
        val nearestCity: NearestCity?,
    )

    /**
     * edges holds at most ten entries, from the first: 10 argument in the document.
     */
    data class Feed(
        val pageInfo: PageInfo,
        val edges: List<Edge>,
    )

    /**
     * The ...PageInfo spread is stored as a nested fragment object that carries hasNextPage and
     * endCursor.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfo: apollo.fragment.PageInfo,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * The document spreads nine fragments on node, each with its own type condition, such as
     * EventBlock or LinkBlock. A node fills only the fragments that match its __typename, which is
     * why every fragment field is nullable. For example, a LinkBlock node has feedLinkBlock set
     * and, by type condition alone, the other eight null.
     */
    data class Node(
        val __typename: String,
        val feedEventBlock: FeedEventBlock?,
        val feedLinkBlock: FeedLinkBlock?,
        val feedArtistBlock: FeedArtistBlock?,
        val feedActionBlock: FeedActionBlock?,
        val feedCityBlock: FeedCityBlock?,
        val favoritedEventSocialActivityBlock: FavoritedEventSocialActivityBlock?,
        val followingArtistSocialActivityBlock: FollowingArtistSocialActivityBlock?,
        val followingUserSocialActivityBlock: FollowingUserSocialActivityBlock?,
        val socialProfileBlock: SocialProfileBlock?,
    )

    /**
     * CityGeo carries only id, name, latitude and longitude, a smaller selection than the City
     * fragment used inside FeedCityBlock.
     */
    data class NearestCity(
        val __typename: String,
        val cityGeo: CityGeo,
    )

    companion object {
        /**
         * id() returns this constant unchanged.
         */
        const val OPERATION_ID: String = "e0cc1f37802529e51f197f95ad7cf18eeaef23f1aaf23c1903f8981451d7bc05"
        //language=GraphQL
        val OPERATION_DOCUMENT: String =
            "query DiscoveryFeed(${'$'}hubId: ID, ${'$'}after: String, ${'$'}cityId: ID, ${'$'}geolocationFilter: GeolocationFilterInput) { discovery(cityId: ${'$'}cityId, geolocationFilter: ${'$'}geolocationFilter) { feed(first: 10, hubId: ${'$'}hubId, after: ${'$'}after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...FeedEventBlock ...FeedLinkBlock ...FeedArtistBlock ...FeedActionBlock ...FeedCityBlock ...FavoritedEventSocialActivityBlock ...FollowingArtistSocialActivityBlock ...FollowingUserSocialActivityBlock ...SocialProfileBlock } } } nearestCity { __typename ...CityGeo } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Uri on Uri { url path trackingUrl }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment Theme on Theme { backgroundImageUrl { url } isDarkMode logoUrl { url } name palette }  fragment FeedEventBlock on EventBlock { id name title subtitle layout layoutVariant status expandContentUrl { __typename ...Uri } shouldExpandContent allowsReceivingFeedback events(first: 12) { edges { node { __typename ...TallaLorInfo } } } theme { __typename ...Theme } }  fragment FeedLinkBlock on LinkBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent links(first: 10) { edges { node { id title subtitle category status url { url } imageUrl { url } } } } }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment FeedArtistBlock on ArtistBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent artists(first: 10) { edges { node { __typename ...ArtistTileInfo } } } }  fragment FeedActionBlock on ActionBlock { id name title subtitle blockHeader imageUrl { url } status isDismissible action { text uri { __typename ...Uri } } layout layoutVariant isInverted }  fragment FeedCityBlock on CityBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent cities(first: 3) { edges { node { __typename ...City } } } }  fragment Reaction on Reaction { type count reactedByViewer }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment FavoritedEventSocialActivityBlock on FavoritedEventSocialActivityBlock { id description dateTime link { url } image { url } isNewForViewer reactions { __typename ...Reaction } socialProfile { __typename ...SocialProfileTileInfo } event { __typename ...TallaLorInfo } }  fragment FollowingArtistSocialActivityBlock on FollowingArtistSocialActivityBlock { id description dateTime link { url } img: image { url } isNewForViewer reactions { __typename ...Reaction } socialProfile { __typename ...SocialProfileTileInfo } artist { __typename ...ArtistTileInfo } }  fragment FollowingUserSocialActivityBlock on FollowingUserSocialActivityBlock { id description dateTime link { url } image { url } isNewForViewer reactions { __typename ...Reaction } socialProfile { __typename ...SocialProfileTileInfo } relatedSocialProfile { __typename ...SocialProfileTileInfo } }  fragment SocialProfileBlock on SocialProfileBlock { id name title subtitle layout status expandContentUrl { __typename ...Uri } shouldExpandContent socialProfiles(first: 10) { edges { node { __typename ...SocialProfileTileInfo } } pageInfo { __typename ...PageInfo } } }  fragment CityGeo on City { id name geoInfo { latitude longitude } }"
        /**
         * Must match the operation name written after query in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "DiscoveryFeed"
    }
}
