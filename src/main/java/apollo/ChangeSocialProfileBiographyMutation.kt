/*
 * Defines a GraphQL mutation that sends one required biography string and reads back a list of
 * error codes with messages, plus the viewer's social data. Apollo takes the text, persisted id
 * and name from document(), id() and name(), and writes the variable through serializeVariables.
 * It decodes the reply with the adapter from adapter() into Data, which nests the mutation result,
 * its Viewer and the optional Social wrapper around the SocialViewer fragment. rootField() gives
 * the same selection tree in compiled form, for code that walks fields rather than text.
 */
package apollo

import app.graphql.ChangeSocialProfileBiographyErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeSocialProfileBiographySelections
import apollo.adapter.ChangeSocialProfileBiographyMutation_ResponseAdapter_Data
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Being a data class, two instances with the same biography are equal; biography is non-null to
 * match the String! variable declared in the document.
 */
data class ChangeSocialProfileBiographyMutation(
    val biography: String
) : Mutation<ChangeSocialProfileBiographyMutation.Data> {

    /**
     * Returns the full operation text, including every fragment reachable from SocialViewer,
     * because each spread fragment must be defined in the same document the server receives.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * A fixed hash that identifies this document, which Apollo can send in place of the full text
     * when persisted queries are in use.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Matches the operation name written in OPERATION_DOCUMENT, so the name and the text stay
     * paired.
     */
    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        // The shared definitions are read before the root field is built.
        MutationDefinitions.usernameVariable
        // The root is typed as the shared mutation type, so every mutation's compiled tree starts
        // from the same type object.
        val type = MutationDefinitions.mutationType
        ChangeSocialProfileBiographySelections.userErrorFields
        // These selections describe errors and viewer under changeSocialProfileBiography,
        // mirroring the text in OPERATION_DOCUMENT.
        val selections = ChangeSocialProfileBiographySelections.changeSocialProfileBiographySelections
        // The root is named data because the response adapter reads the JSON object under that
        // same key.
        return CompiledField.Builder(name = "data", type = type).selections(selections).build()
    }

    /**
     * Writes a single key into a JSON object that must already be open on the writer, since name()
     * is only valid inside an object.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Checks the arguments and writes the variable name.
        writer.name("biography")
        // The value is always written, so the biography key appears in every request this mutation
        // sends.
        StringAdapter.toJson(writer, customScalarAdapters, this.biography)
    }

    /**
     * obj(false) wraps the generated field adapter so the object is read in stream order, without
     * first buffering it into a map.
     */
    override fun adapter(): Adapter<Data> = ChangeSocialProfileBiographyMutation_ResponseAdapter_Data.obj(false)

    /**
     * Represents the error payload sent back from the server.
     */
    data class Error(val code: ChangeSocialProfileBiographyErrorCode, val message: String)

    /**
     * Represents the result of the changeSocialProfileBiography field.
     */
    data class ChangeSocialProfileBiography(val errors: List<Error>, val viewer: Viewer)

    /**
     * Holds the first key/value pair in the JSON response (changeSocialProfileBiography).
     */
    data class Data(val changeSocialProfileBiography: ChangeSocialProfileBiography) : Mutation.Data

    /**
     * social is nullable, so a response whose viewer has no social data still parses, and callers
     * must check for null.
     */
    data class Viewer(val social: Social?)

    /**
     * Contains typename from the server, in addition to the SocialViewer fragment.
     */
    data class Social(val __typename: String, val socialViewer: SocialViewer)

    companion object {
        /**
         * A getter that returns one literal. The followers, following, artists and two event lists
         * each ask for first: 20, so a profile with 35 followers yields 20 edges, while totalCount
         * is read as its own field.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ChangeSocialProfileBiography(\$biography: String!) { changeSocialProfileBiography(biography: \$biography) { errors { code message } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
        /**
         * Identifies this exact text, so editing the document without this value leaves the two
         * out of step.
         */
        const val OPERATION_ID: String = "fd93734e1e7fe082e68b71b3cdc9859df8d5e34819e4f87e2fa700b7dbb7bf38"
        const val OPERATION_NAME: String = "ChangeSocialProfileBiography"
    }
}
