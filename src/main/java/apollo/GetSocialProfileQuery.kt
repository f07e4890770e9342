/*
 * Defines the GraphQL operation that fetches one social profile by its ID through the node field.
 * It selects the profile's viewer relations, its privacy levels, and the first 20 followers,
 * following, artists, interested events and attending events. The client takes the query text from
 * document(), writes the single id variable through serializeVariables, and decodes the reply with
 * the adapter from adapter() into Data, whose node wraps the SocialProfile fragment. rootField()
 * gives the same selection tree in compiled form, and the companion constants hold the values
 * returned by id() and name().
 */
package apollo

import apollo.adapter.GetSocialProfileQuery_ResponseAdapter
import apollo.fragment.SocialProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import app.graphql.selections2.NodeSelections4
import app.graphql.QueryFields
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Because this is a data class, two queries are equal, and hash the same, exactly when their id
 * values are equal.
 */
data class GetSocialProfileQuery(
    val id: ID,
) : Query<GetSocialProfileQuery.Data> {
    /**
     * The node field is matched with an inline fragment on SocialProfile, and every fragment
     * spread beneath it, down to Country and GeoInfo, is included in the text, so the string is
     * complete on its own. The two events selections use the same field and differ only by
     * rsvpStatus, so the aliases interestedEvents and attendingEvents keep them apart in the
     * reply.
     */
    override fun document(): String =
        "query GetSocialProfile(\$id: ID!) { node(id: \$id) { __typename ... on SocialProfile { __typename ...SocialProfile } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }"

    override fun name(): String = "GetSocialProfile"

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name must be written before its value; id is the only variable, and
        // withDefaultValues does not change what is written.
        writer.name("id")
        // The ID value is encoded through IDAdapters, with customScalarAdapters passed along.
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    /**
     * obj(false) wraps the generated Data adapter as an object adapter without buffering.
     */
    override fun adapter(): Adapter<Data> = GetSocialProfileQuery_ResponseAdapter.Data.obj(false)

    /**
     * The root is named data and typed with QueryFields.type, and its child selections come from
     * NodeSelections4.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = NodeSelections4.nodeSelections)
        .build()

    data class Data(
        val node: SocialProfileNode?,
    ) : Query.Data

    /**
     * Holds the node's __typename and, when the node is a SocialProfile, the fragment data;
     * equality and hashing are written by hand over both fields.
     */
    class SocialProfileNode(
        val __typename: String,
        val onSocialProfile: OnSocialProfileFragment?,
    ) {
        override fun toString(): String = "Node(__typename=$__typename, onSocialProfile=$onSocialProfile)"
        override fun equals(other: Any?) = (other is SocialProfileNode) &&
            this.__typename == other.__typename &&
            this.onSocialProfile == other.onSocialProfile
        /**
         * A null fragment adds 0, so a node of another type hashes as __typename.hashCode() * 31.
         */
        override fun hashCode(): Int = __typename.hashCode() * 31 + (onSocialProfile?.hashCode() ?: 0)
    }

    /**
     * Pairs the decoded SocialProfile fragment with the type name it arrived with, and takes part
     * in the outer node's equality.
     */
    class OnSocialProfileFragment(
        val typename: String,
        val socialProfile: SocialProfile,
    ) {
        override fun toString(): String = "OnSocialProfile(__typename=$typename, socialProfile=$socialProfile)"
        override fun equals(other: Any?) = (other is OnSocialProfileFragment) &&
            this.typename == other.typename &&
            this.socialProfile == other.socialProfile
        override fun hashCode(): Int = typename.hashCode() * 31 + socialProfile.hashCode()
    }

    companion object {
        /**
         * This is the value returned by id(), and OPERATION_NAME repeats the string that name()
         * returns.
         */
        const val OPERATION_ID = "447bdd2f2b64431f43182070d7b93c8b573a6e13540c3fa20d29934726f23405"
        const val OPERATION_NAME = "GetSocialProfile"
    }
}
