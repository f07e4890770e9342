/*
 * Describes one GraphQL mutation that sends a single Boolean, as the variable "enabled", to the
 * changeAutoAcceptFollowRequestsFromFollowing field. The response brings back an error list plus
 * the viewer's social data, which OPERATION_DOCUMENT selects through the SocialViewer fragment and
 * every fragment it uses. The response adapter builds Data from this reply. Data holds a payload,
 * the payload holds the errors and a Viewer, and the Viewer holds an optional Social that wraps
 * the fragment together with its __typename. Each nested type compares, hashes and prints by its
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.ErrorCode as TouchValue
import app.graphql.selections2.AutoAcceptSelections
import apollo.adapter.ChangeAutoAcceptFollowRequestsFromFollowingMutation_ResponseAdapter
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ChangeAutoAcceptFollowRequestsFromFollowingMutation(
    val enabled: Boolean,
) : Mutation<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Decodes the response JSON into Data. It reads the fields that OPERATION_DOCUMENT selects, so
     * the two have to change together.
     */
    override fun adapter(): Adapter<Data> = ChangeAutoAcceptFollowRequestsFromFollowingMutation_ResponseAdapter.Data.obj(
        false,
    )

    // Root field "data": no alias, no conditions, no arguments.
    override fun rootField(): CompiledField = CompiledField(
        "data",
        MutationDefinitions.mutationType,
        null,
        emptyList(),
        emptyList(),
        AutoAcceptSelections.autoAcceptSelections,
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written before the value, as JsonWriter requires inside an object. The key
        // must match $enabled, which is declared as a non-null Boolean! and so fits the non-null
        // Kotlin Boolean passed to BooleanAdapter.
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, enabled)
    }

    companion object {
        const val OPERATION_ID: String = "84c7b6bf34741da07dd6737c8cb238bb9a3e169eb04a93e4d876d4126b9d4cf0"

        /**
         * The text defines every fragment that SocialViewer reaches, because a GraphQL document
         * must define each fragment it spreads. The nested lists (followers, following, artists
         * and the two aliased events lists) each ask for the first 20 edges plus totalCount.
         */
        val OPERATION_DOCUMENT: String = "mutation ChangeAutoAcceptFollowRequestsFromFollowing(\$enabled: Boolean!) { changeAutoAcceptFollowRequestsFromFollowing(enabled: \$enabled) { errors { code message } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"

        const val OPERATION_NAME: String = "ChangeAutoAcceptFollowRequestsFromFollowing"
    }

    data class Data(
        val changeAutoAcceptFollowRequestsFromFollowing: ChangeAutoAcceptFollowRequestsFromFollowingPayload,
    ) : Mutation.Data

    /**
     * Holds the __typename and the fragment data read from the same object. Because typename takes
     * part in equality, two Social values with equal fragments but different typenames are not
     * equal.
     */
    class Social(
        val typename: String,
        val socialViewer: SocialViewer,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Social -> false
            typename != other.typename -> false
            socialViewer != other.socialViewer -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + socialViewer.hashCode()
            return result
        }

        override fun toString(): String = "Social(" +
            "__typename=$typename, " +
            "socialViewer=$socialViewer" +
            ")"
    }

    class Viewer(
        val social: Social?,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Viewer -> false
            social != other.social -> false
            else -> true
        }

        /**
         * A missing social hashes to 0, which matches equals: two Viewers whose social is null
         * compare equal.
         */
        override fun hashCode(): Int = social?.hashCode() ?: 0

        override fun toString(): String = "Viewer(" +
            "social=$social" +
            ")"
    }

    /**
     * The code field uses app.graphql.ErrorCode under its import alias TouchValue. Two errors are
     * equal only when both code and message match.
     */
    class Error(
        val code: TouchValue,
        val message: String,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Error -> false
            code != other.code -> false
            message != other.message -> false
            else -> true
        }

        /**
         * Hashes as 31 * h(code) + h(message). For example, a code hash of 2 and a message hash of
         * 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String = "Error(" +
            "code=$code, " +
            "message=$message" +
            ")"
    }

    /**
     * Because errors is a non-null list, having no errors means an empty list, not null. equals
     * compares the list element by element and in order through Error.equals. viewer is non-null,
     * so it is present in every payload.
     */
    class ChangeAutoAcceptFollowRequestsFromFollowingPayload(
        val errors: List<Error>,
        val viewer: Viewer,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ChangeAutoAcceptFollowRequestsFromFollowingPayload -> false
            errors != other.errors -> false
            viewer != other.viewer -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = errors.hashCode()
            result = 31 * result + viewer.hashCode()
            return result
        }

        /**
         * Prints the response field name rather than the class name.
         */
        override fun toString(): String = "ChangeAutoAcceptFollowRequestsFromFollowing(" +
            "errors=$errors, " +
            "viewer=$viewer" +
            ")"
    }
}
