/*
 * Builds the GraphQL mutation that unfollows a user by username and maps its reply into Kotlin
 * types. serializeVariables writes the single "username" string, and document() carries the query
 * text plus every fragment it spreads. The response adapter turns the reply into Data. The payload
 * returns any errors along with fresh copies of the unfollowed user's social profile and of the
 * viewer's own social data. Each copy is read into a shared fragment class, SocialProfile or
 * SocialViewer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UnfollowUserErrorCode
import app.graphql.selections2.UnfollowUserSelections
import apollo.adapter.UnfollowUserMutation_ResponseAdapter_Data
import apollo.fragment.SocialProfile
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UnfollowUserMutation(
    val username: String
) : Mutation<UnfollowUserMutation.Data> {

    override fun adapter(): Adapter<Data> = UnfollowUserMutation_ResponseAdapter_Data.obj(false)

    /**
     * The fragments nest. SocialProfile pulls in SocialProfileTileInfo, ArtistTileInfo and
     * TallaLorInfo for the first 20 followers, following, artists and events, with events aliased
     * as interestedEvents and attendingEvents by rsvpStatus. TallaLorInfo pulls in Location and
     * EventFavoritesSummary, and Location pulls in City, Country and GeoInfo. Every fragment down
     * that chain must stay in this string, since GraphQL rejects a spread whose fragment is not
     * defined in the document.
     */
    override fun document(): String = "mutation UnfollowUser(\$username: String!) { unfollowUser(username: \$username) { errors { code message } socialProfile { __typename ...SocialProfile } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is named "data" and typed as the mutation type, with its child selections
     * taken from UnfollowUserSelections.
     */
    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), UnfollowUserSelections.unfollowUserSelections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, username)
    }

    data class Data(
        val unfollowUser: UnfollowUserPayload
    ) : Mutation.Data

    data class Error(
        val code: UnfollowUserErrorCode,
        val message: String
    )

    /**
     * Holds the concrete __typename next to the SocialViewer fragment data that the query spreads
     * into viewer.social.
     */
    data class Social(
        val __typename: String,
        val socialViewer: SocialViewer
    )

    /**
     * Wraps the unfollowed user's SocialProfile fragment with its __typename; toString labels it
     * SocialProfile rather than Profile.
     */
    data class Profile(
        val __typename: String,
        val socialProfile: SocialProfile
    ) {
        override fun toString(): String = "SocialProfile(__typename=${__typename}, socialProfile=$socialProfile)"
    }

    /**
     * errors and viewer are non-null, but socialProfile and viewer.social may be null, so callers
     * must check them before reading profile data; toString labels the object UnfollowUser.
     */
    data class UnfollowUserPayload(
        val errors: List<Error>,
        val socialProfile: Profile?,
        val viewer: Viewer2
    ) {
        override fun toString(): String = "UnfollowUser(errors=$errors, socialProfile=$socialProfile, viewer=$viewer)"
    }

    /**
     * Maps the payload's viewer field, whose social part may be null; toString prints it as
     * Viewer.
     */
    data class Viewer2(
        val social: Social?
    ) {
        override fun toString(): String = "Viewer(social=$social)"
    }

    companion object {
        const val OPERATION_NAME = "UnfollowUser"
        const val OPERATION_ID = "cbaf65fd64d0675703c67fe9c830c9598fbde7c775c7b44ad9f87a5c9e0e1bc4"
    }
}
