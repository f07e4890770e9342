/*
 * Describes a GraphQL query that fetches the viewer's incoming and outgoing follow requests. Each
 * edge carries a creation time and a profile built from the SocialProfile fragment. The Apollo
 * runtime calls id(), document() and name() to identify and send the operation, and
 * serializeVariables() to write the single optional page size. It then uses adapter() to parse the
 * reply into Data, then Viewer2, Social, the two request lists, their edges and nodes. None of the
 * nested classes holds mutable state, and each one compares and hashes by all of its fields, so
 * parsed replies compare by value.
 */
package apollo

import app.graphql.selections2.SocialFollowRequestsSelections
import app.graphql.QueryFields
import apollo.adapter.GetFollowRequestsQuery_ResponseAdapter
import apollo.fragment.SocialProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.time.OffsetDateTime

/**
 * The page size has three states. Absent leaves it to the default handling in
 * serializeVariables(), Present(null) sends an explicit null, and Present(n) sends n. As a data
 * class, two queries with equal first values are equal.
 */
data class GetFollowRequestsQuery(val first: Optional<Int?> = Optional.Absent) : Query<GetFollowRequestsQuery.Data> {
  override fun id(): String {
    // Returns the constant from the companion object, so the id is the same whatever value first
    // holds.
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun rootField(): CompiledField {
    // Builds a root field named data, of the Query type, whose children are the viewer selections.
    // The library reads this tree, not the text document, when it needs the field structure of the
    // response.
    return CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    ).selections(SocialFollowRequestsSelections.viewerSelections).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both branches write the key with name() before the value, as JsonWriter expects inside an
    // object.
    when (first) {
      is Optional.Present -> {
        writer.name("first")
        // present() lets the nullable adapter take the Optional and write its inner value.
        // Present(null) comes out as first: null, and Present(10) comes out as first: 10.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      else -> {
        // With no value given, 50 is written only when default values are requested. It mirrors
        // the default declared in OPERATION_DOCUMENT, so when withDefaultValues is false no first
        // is sent and the server still applies 50.
        if (withDefaultValues) {
          writer.name("first")
          IntAdapter.toJson(writer, customScalarAdapters, 50)
        }
      }
    }
  }

  /**
   * Parsing is delegated to the response adapter, wrapped by obj(false) as an object adapter
   * without buffering. Data gets a null viewer when the response field is null.
   */
  override fun adapter(): Adapter<Data> = GetFollowRequestsQuery_ResponseAdapter.Data.obj(false)

  /**
   * As a data class, Data gets structural equality for free; the nested classes below define
   * theirs by hand.
   */
  data class Data(
    val viewer: Viewer2?
  ) : Query.Data

  class Viewer2(
    val social: Social?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer2) return false
      if (social != other.social) return false
      return true
    }

    /**
     * A null social hashes to 0, and two null socials are equal, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int {
      var result = social?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Viewer(social=$social)"
  }

  /**
   * Both lists are non-null, and each receives the same first argument in the document. For
   * example, first = 10 is applied to incoming and outgoing separately.
   */
  class Social(
    val incomingFollowRequests: IncomingFollowRequests,
    val outgoingFollowRequests: OutgoingFollowRequests
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Social) return false
      if (incomingFollowRequests != other.incomingFollowRequests) return false
      if (outgoingFollowRequests != other.outgoingFollowRequests) return false
      return true
    }

    override fun hashCode(): Int {
      var result = incomingFollowRequests.hashCode()
      // The 31-multiplier combination depends on order, so swapping the incoming and outgoing
      // lists gives a different hash.
      result = 31 * result + outgoingFollowRequests.hashCode()
      return result
    }

    override fun toString(): String =
        "Social(incomingFollowRequests=$incomingFollowRequests, outgoingFollowRequests=$outgoingFollowRequests)"
  }

  class OutgoingFollowRequests(
    val edges: List<OutgoingFollowRequestEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OutgoingFollowRequests) return false
      // List equality is element-wise and ordered, so the same requests in a different order are
      // not equal.
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int {
      return edges.hashCode()
    }

    override fun toString(): String = "OutgoingFollowRequests(edges=$edges)"
  }

  class OutgoingFollowRequestEdge(
    val createdAt: OffsetDateTime,
    val node: OutgoingFollowRequestNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OutgoingFollowRequestEdge) return false
      // OffsetDateTime.equals compares both the local time and the offset. The same instant
      // written as 12:00Z and 14:00+02:00 is therefore not equal.
      if (createdAt != other.createdAt) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      var result = createdAt.hashCode()
      result = 31 * result + node.hashCode()
      return result
    }

    override fun toString(): String = "Edge1(createdAt=$createdAt, node=$node)"
  }

  class OutgoingFollowRequestNode(
    val typename: String,
    val socialProfile: SocialProfile
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OutgoingFollowRequestNode) return false
      // typename holds the response's __typename. Equality checks it alongside the fragment data.
      if (typename != other.typename) return false
      if (socialProfile != other.socialProfile) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + socialProfile.hashCode()
      return result
    }

    override fun toString(): String = "Node1(__typename=$typename, socialProfile=$socialProfile)"
  }

  class IncomingFollowRequests(
    val edges: List<IncomingFollowRequestEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IncomingFollowRequests) return false
      // Same ordered, element-wise comparison as the outgoing list.
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int {
      return edges.hashCode()
    }

    override fun toString(): String = "IncomingFollowRequests(edges=$edges)"
  }

  /**
   * Same shape and equality rules as OutgoingFollowRequestEdge, kept as a separate type for the
   * incoming list.
   */
  class IncomingFollowRequestEdge(
    val createdAt: OffsetDateTime,
    val node: IncomingFollowRequestNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IncomingFollowRequestEdge) return false
      if (createdAt != other.createdAt) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      var result = createdAt.hashCode()
      result = 31 * result + node.hashCode()
      return result
    }

    override fun toString(): String = "Edge(createdAt=$createdAt, node=$node)"
  }

  class IncomingFollowRequestNode(
    val typename: String,
    val socialProfile: SocialProfile
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IncomingFollowRequestNode) return false
      if (typename != other.typename) return false
      if (socialProfile != other.socialProfile) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + socialProfile.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$typename, socialProfile=$socialProfile)"
  }

  companion object {
    /**
     * Fixed identifier returned by id().
     */
    const val OPERATION_ID: String =
        "42733ce9ee7a296f45ffcfb09ec2266855fac46b885368fcb01a8150db20c7ae"

    /**
     * The text holds the query plus every fragment SocialProfile reaches, directly or through
     * nested spreads such as TallaLorInfo and City, because GraphQL requires each spread fragment
     * to be defined. ${'$'} writes a literal dollar sign instead of starting Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowRequests(${'$'}first: Int = 50 ) { viewer { social { incomingFollowRequests(first: ${'$'}first) { edges { createdAt node { __typename ...SocialProfile } } } outgoingFollowRequests(first: ${'$'}first) { edges { createdAt node { __typename ...SocialProfile } } } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }"

    const val OPERATION_NAME: String = "GetFollowRequests"
  }
}
