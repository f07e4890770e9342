/*
 * Describes a GraphQL query for the viewer's outgoing follow requests. The reply is walked through
 * nested holders from Data to Viewer, Social, OutgoingFollowRequests and Edge, down to a Node that
 * carries the SocialProfile fragment. The only variable, first, is an Optional. serializeVariables
 * decides whether to send it, send the default 50, or leave it out. adapter() parses the JSON
 * reply into these holders. rootField() gives Apollo the matching selection tree from
 * SocialProfileSelections.viewerFields. Equality and hashing depend on first alone, so queries
 * with equal Optional values share cache identity.
 */
package apollo

import app.graphql.selections2.SocialProfileSelections
import app.graphql.QueryFields
import apollo.adapter.GetOutgoingFollowRequestsQuery_ResponseAdapter
import apollo.fragment.SocialProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.time.OffsetDateTime

/**
 * GraphQL query used for fetching the follow requests sent by the viewer.
 */
data class GetOutgoingFollowRequestsQuery(
    val first: Optional<Int?> = Optional.Absent
) : Query<GetOutgoingFollowRequestsQuery.Data> {
    /**
     * viewer is nullable. When it is null, hashCode returns 0 and no follow-request data can be
     * reached.
     */
    data class Data(
        val viewer: Viewer?
    ) : Query.Data {
        override fun toString(): String = "Data(viewer=$viewer)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (viewer != other.viewer) return false
            return true
        }

        override fun hashCode(): Int {
            return viewer.hashCode()
        }
    }

    /**
     * social is nullable, so the caller must check two nullable levels before reaching
     * outgoingFollowRequests.
     */
    class Viewer(
        val social: Social?
    ) {
        override fun toString(): String = "Viewer(social=$social)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Viewer) return false

            if (social != other.social) return false
            return true
        }

        override fun hashCode(): Int {
            return social.hashCode()
        }
    }

    /**
     * Unlike the levels above it, outgoingFollowRequests is non-null: whenever social is present,
     * this connection is present as well.
     */
    class Social(
        val outgoingFollowRequests: OutgoingFollowRequests
    ) {
        override fun toString(): String = "Social(outgoingFollowRequests=$outgoingFollowRequests)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Social) return false

            if (outgoingFollowRequests != other.outgoingFollowRequests) return false
            return true
        }

        override fun hashCode(): Int {
            return outgoingFollowRequests.hashCode()
        }
    }

    /**
     * When there are no outgoing requests, edges is an empty list. Equality compares the elements
     * in order, so the same requests in a different order compare unequal.
     */
    class OutgoingFollowRequests(
        val edges: List<Edge>
    ) {
        override fun toString(): String = "OutgoingFollowRequests(edges=$edges)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OutgoingFollowRequests) return false

            if (edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int {
            return edges.hashCode()
        }
    }

    /**
     * createdAt is when the request was sent. OffsetDateTime.equals compares both the local time
     * and the offset, so the same instant written with two different offsets makes the edges
     * unequal.
     */
    class Edge(
        val createdAt: OffsetDateTime,
        val node: Node
    ) {
        override fun toString(): String = "Edge(createdAt=$createdAt, node=$node)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false

            if (createdAt != other.createdAt) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }
    }

    /**
     * socialProfile holds every field of the SocialProfile fragment, parsed from the same JSON
     * object as __typename.
     */
    class Node(
        val __typename: String,
        val socialProfile: SocialProfile
    ) {
        override fun toString(): String = "Node(__typename=$__typename, socialProfile=$socialProfile)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false

            if (__typename != other.__typename) return false
            if (socialProfile != other.socialProfile) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + socialProfile.hashCode()
            return result
        }
    }

    override fun adapter(): Adapter<Data> = GetOutgoingFollowRequestsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = SocialProfileSelections.viewerFields)
        .build()

    /**
     * There are three cases. Present(x) writes x, so present(null) sends "first": null. Absent
     * with withDefaultValues sends "first": 50. Absent otherwise omits the key, and the server
     * falls back to the = 50 default in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if(first is Optional.Present) {
          writer.name("first")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        } else if(withDefaultValues) {
          writer.name("first")
          // The literal 50 has to match the default declared in OPERATION_DOCUMENT, or the two
          // paths would ask for different page sizes.
          NullableAnyAdapter.toJson(writer, customScalarAdapters, 50)
        }
    }

    /**
     * Absent and Present(50) compare unequal here even though the server returns the same page for
     * both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOutgoingFollowRequestsQuery) return false

        if (first != other.first) return false
        return true
    }

    override fun hashCode(): Int {
        return first.hashCode()
    }

    override fun toString(): String = "GetOutgoingFollowRequestsQuery(first=$first)"

    companion object {

        const val OPERATION_ID: String = "0e603df910011f8c7d50dd9ddaaecc45b729fc6afee8cb8e8a8b47bfde53477e"

        const val OPERATION_NAME: String = "GetOutgoingFollowRequests"

        /**
         * Every fragment reached from SocialProfile is defined here as well:
         * SocialProfileTileInfo, ArtistTileInfo, TallaLorInfo, and through them Location, City,
         * Country, GeoInfo and EventFavoritesSummary. A GraphQL request must define each fragment
         * it spreads. The nested lists are fixed at first: 20 and do not follow $first.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetOutgoingFollowRequests(\$first: Int = 50 ) { viewer { social { outgoingFollowRequests(first: \$first) { edges { createdAt node { __typename ...SocialProfile } } } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }"
    }
}
