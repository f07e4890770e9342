/*
 * Defines the AcceptFollowUserRequest GraphQL mutation as an Apollo operation that carries one
 * username. The client asks it for the operation id, text and name, has it write its variables,
 * and then reads the reply through the response adapter into Data. Data holds one
 * AcceptFollowUserRequestPayload, which in turn holds an error list, an optional profile wrapped
 * with its __typename, and a Viewer2 whose optional Social carries the viewer fragment. Each
 * nested class has hand-written equals, hashCode and toString, so parsed results compare by value,
 * field by field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.AcceptFollowUserRequestErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.AcceptFollowUserRequestSelections
import apollo.adapter.AcceptFollowUserRequestMutation_ResponseAdapter
import apollo.fragment.SocialProfile
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Being a data class, two instances with the same username are equal and produce the same
 * variables JSON.
 */
data class AcceptFollowUserRequestMutation(
    val username: String
) : Mutation<AcceptFollowUserRequestMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, username)
    }

    /**
     * Builds the adapter that turns the response's data object into Data; the false argument is
     * passed through to obj as given.
     */
    override fun adapter(): Adapter<Data> = AcceptFollowUserRequestMutation_ResponseAdapter.Data.obj(false)

    /**
     * The root field for the mutation type has no alias, no condition and no arguments; the fields
     * below it come from AcceptFollowUserRequestSelections.
     */
    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), AcceptFollowUserRequestSelections)

    companion object {
        const val OPERATION_ID = "074367665993a12a6008e8640357a89eacf6665618370b76dc428cb9756d623a"
        const val OPERATION_NAME = "AcceptFollowUserRequest"
        // The text must define every fragment it spreads, directly or through other fragments:
        // SocialProfile pulls in SocialProfileTileInfo, ArtistTileInfo and TallaLorInfo, and
        // TallaLorInfo pulls in Location, City, Country, GeoInfo and EventFavoritesSummary.
        // GraphQL rejects a document that spreads an undefined fragment.
        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptFollowUserRequest(\$username: String!) { acceptFollowUserRequest(username: \$username) { errors { code message } socialProfile { __typename ...SocialProfile } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
    }

    /**
     * The generated equals of this data class defers to the hand-written equals of the payload.
     */
    data class Data(
        val acceptFollowUserRequest: AcceptFollowUserRequestPayload
    ) : Mutation.Data

    /**
     * The errors list itself is never null, but any element may be null; socialProfile may be
     * absent while viewer is always present.
     */
    class AcceptFollowUserRequestPayload(
        val errors: List<Error?>, // Can't be null, field is non-null.
        val socialProfile: SocialProfileWrapper?,
        val viewer: Viewer2, // Can't be null, field is non-null.
    ) {
        /**
         * Compares errors, socialProfile and viewer in that order. List equality goes element by
         * element, so it relies on Error.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AcceptFollowUserRequestPayload) {
                return false
            }

            if (errors != other.errors) {
                return false
            }

            if (socialProfile != other.socialProfile) {
                return false
            }

            if (viewer != other.viewer) {
                return false
            }

            return true
        }

        /**
         * A null socialProfile contributes 0. Example: errors hash e, profile null, viewer hash v
         * gives 31*(31*e + 0) + v = 961e + v.
         */
        override fun hashCode(): Int {
            var result = errors.hashCode()
            result = (31 * result) + (socialProfile?.hashCode() ?: 0)
            result = (31 * result) + viewer.hashCode()

            return result
        }

        override fun toString(): String {
            // The label is the schema field name, not the Kotlin class name.
            return "AcceptFollowUserRequest(errors=$errors, socialProfile=$socialProfile, viewer=$viewer)"
        }
    }

    /**
     * Keeps __typename next to the fragment data because each fragment spread in the query also
     * selects __typename.
     */
    class SocialProfileWrapper(
        val typename: String, // Can't be null, field is non-null.
        val socialProfile: SocialProfile, // Can't be null, field is non-null.
    ) {
        /**
         * Two wrappers are equal only if both the type name and the SocialProfile fragment match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SocialProfileWrapper) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (socialProfile != other.socialProfile) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (31 * result) + socialProfile.hashCode()

            return result
        }

        override fun toString(): String {
            return "SocialProfile(__typename=$typename, socialProfile=$socialProfile)"
        }
    }

    /**
     * social may be null; two viewers without social are equal and both hash to 0.
     */
    class Viewer2(
        val social: Social?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Viewer2) {
                return false
            }

            if (social != other.social) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = social?.hashCode() ?: 0

            return result
        }

        override fun toString(): String {
            return "Viewer(social=$social)"
        }
    }

    /**
     * Pairs __typename with the SocialViewer fragment, mirroring SocialProfileWrapper.
     */
    class Social(
        val typename: String, // Can't be null, field is non-null.
        val socialViewer: SocialViewer, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Social) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (socialViewer != other.socialViewer) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (31 * result) + socialViewer.hashCode()

            return result
        }

        override fun toString(): String {
            return "Social(__typename=$typename, socialViewer=$socialViewer)"
        }
    }

    /**
     * An error always carries both an enum code and a message, matching "errors { code message }"
     * in the document.
     */
    class Error(
        val code: AcceptFollowUserRequestErrorCode, // Can't be null, field is non-null.
        val message: String, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }

            if (code != other.code) {
                return false
            }

            if (message != other.message) {
                return false
            }

            return true
        }

        /**
         * Same 31-based combining as the other classes: 31 * code hash + message hash.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = (31 * result) + message.hashCode()

            return result
        }

        override fun toString(): String {
            return "Error(code=$code, message=$message)"
        }
    }
}
