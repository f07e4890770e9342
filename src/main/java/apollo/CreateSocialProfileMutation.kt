/*
 * Describes the CreateSocialProfile GraphQL mutation for the Apollo client. It carries a single
 * username variable, supplies the operation's id, name and query text, and says how to read the
 * reply. The client calls serializeVariables to put the username into the request. It then decodes
 * the response through the adapter from adapter(), which fills Data and the nested payload, error,
 * viewer and social classes. rootField() gives the selection tree for the mutation root. The query
 * text asks for the same fields these classes hold, so a change on one side needs the matching
 * change on the others.
 */
package apollo

import app.graphql.selections2.CreateSocialProfileSelections
import app.graphql.CreateSocialProfileErrorCode
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Data`
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two instances with the same username are equal and hash alike.
 */
data class CreateSocialProfileMutation(
    val username: String
) : Mutation<CreateSocialProfileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * withDefaultValues is not used because the one variable has no default. The name must be
     * written before its value, as a JSON object entry requires.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This key has to match the $username variable in the document, which is declared String!,
        // so a value must always be sent.
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, this.username)
    }

    /**
     * obj(false) wraps the data adapter as an object adapter that reads the response stream
     * directly instead of buffering it first.
     */
    override fun adapter(): Adapter<Data> = `CreateSocialProfileMutation_ResponseAdapter$Data`.obj(false)

    /**
     * The root is named "data" and typed as the mutation type. Its children come from the shared
     * selection definitions rather than from the document string.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.mutationType
        )
            .selections(CreateSocialProfileSelections.createSocialProfileSelections)
            .build()
    }

    data class Data(
        val createSocialProfile: CreateSocialProfilePayload
    ) : Mutation.Data

    /**
     * errors is a non-null list, so an empty list stands for no errors. The viewer is always
     * present as well.
     */
    data class CreateSocialProfilePayload(
        val errors: List<CreateSocialProfileError>,
        val viewer: CreateSocialProfileViewer
    ) {
        override fun toString(): String = "CreateSocialProfile(errors=$errors, viewer=$viewer)"
    }

    data class CreateSocialProfileError(
        val code: CreateSocialProfileErrorCode,
        val message: String
    ) {
        override fun toString(): String = "Error(code=$code, message=$message)"
    }

    /**
     * social is nullable, so a reply without a social viewer yields null here rather than failing.
     */
    data class CreateSocialProfileViewer(
        val social: CreateSocialProfileSocial?
    ) {
        override fun toString(): String = "Viewer(social=$social)"
    }

    /**
     * typename holds the __typename the document requests. socialViewer holds the fields read
     * through the SocialViewer fragment spread.
     */
    data class CreateSocialProfileSocial(
        val typename: String,
        val socialViewer: SocialViewer
    ) {
        override fun toString(): String = "Social(__typename=$typename, socialViewer=$socialViewer)"
    }

    companion object {
        const val OPERATION_ID: String = "e6893d9edc6e7d5454ecbeb12c59b4d3b47ec49ff20250a6adc6f9eaa71376fc"
        /**
         * The string holds the mutation plus every fragment it reaches, from SocialViewer down to
         * SocialProfile, the tile fragments, Location, City and Country. Each list is capped at
         * first: 20. ${ '$' } puts a literal dollar sign in the text, since a bare $username would
         * be read as a Kotlin string template.
         */
        private val OPERATION_DOCUMENT: String = "mutation CreateSocialProfile(${ '$' }username: String!) { createSocialProfile(username: ${ '$' }username) { errors { code message } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"

        const val OPERATION_NAME: String = "CreateSocialProfile"
    }
}
