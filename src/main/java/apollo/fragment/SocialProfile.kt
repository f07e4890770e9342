/*
 * Holds a GraphQL social profile fragment's data as immutable Kotlin values and implements
 * Apollo's Fragment.Data. The top-level class carries the scalar profile fields, the privacy
 * settings and five connections: followers, following, artists, interested events and attending
 * events. Each connection holds a list of nullable edges. Each edge wraps one node, which pairs
 * its __typename with another fragment's data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.SocialPrivacyLevel

data class SocialProfile(
  val id: ID,
  val username: String,
  val accountAge: String?,
  val avatar: String,
  val avatarBig: String,
  val biography: String?,
  val firstName: String,
  val lastName: String?,
  val followRequestSentByViewer: Boolean,
  val followRequestSentToViewer: Boolean,
  val followerSummary: FollowerSummary?,
  val hasBlockedViewer: Boolean,
  val isBlockedByViewer: Boolean,
  val isFollowedByViewer: Boolean,
  val isFollowingViewer: Boolean,
  val isVerified: Boolean,
  val isViewer: Boolean,
  val successfullySoldCount: Int,
  val privacy: Privacy,
  val followers: Followers,
  val following: Following,
  val artists: Artists1,
  val interestedEvents: InterestedEvents,
  val attendingEvents: AttendingEvents
) : Fragment.Data {
  data class FollowerSummary(
    val avatars: List<String>,
    val message: String
  )

  /**
   * Each of the five entries pairs a SocialPrivacyLevel with an isAllowedByViewer flag for the
   * current viewer.
   */
  data class Privacy(
    val artists: Artists,
    val biography: Biography,
    val events: Events,
    val genres: Genres,
    val lastName: LastName
  )

  /**
   * The edge list may contain nulls, which callers must skip. totalCount is non-null here and in
   * Following.
   */
  data class Followers(
    val edges: List<Edge?>,
    val totalCount: Int
  )

  data class Following(
    val edges: List<Edge1?>,
    val totalCount: Int
  )

  /**
   * totalCount is nullable here and in both event connections, so a missing count differs from an
   * empty edge list.
   */
  data class Artists1(
    val edges: List<Edge2?>,
    val totalCount: Int?
  )

  data class InterestedEvents(
    val edges: List<Edge3?>,
    val totalCount: Int?
  )

  data class AttendingEvents(
    val edges: List<Edge4?>,
    val totalCount: Int?
  )

  data class Artists(
    val isAllowedByViewer: Boolean,
    val level: SocialPrivacyLevel
  )

  data class Biography(
    val isAllowedByViewer: Boolean,
    val level: SocialPrivacyLevel
  )

  data class Events(
    val isAllowedByViewer: Boolean,
    val level: SocialPrivacyLevel
  )

  data class Genres(
    val isAllowedByViewer: Boolean,
    val level: SocialPrivacyLevel
  )

  data class LastName(
    val isAllowedByViewer: Boolean,
    val level: SocialPrivacyLevel
  )

  data class Edge(
    val node: Node
  )

  data class Edge1(
    val node: Node1
  )

  data class Edge2(
    val node: Node2
  )

  data class Edge3(
    val node: Node3
  )

  data class Edge4(
    val node: Node4
  )

  /**
   * Node and Node1 have the same fields but are distinct types, so one cannot be passed where the
   * other is expected. Node3 and Node4 are the same.
   */
  data class Node1(
    val __typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo
  )

  data class Node2(
    val __typename: String,
    val artistTileInfo: ArtistTileInfo
  )

  data class Node3(
    val __typename: String,
    val tallaLorInfo: TallaLorInfo
  )

  data class Node4(
    val __typename: String,
    val tallaLorInfo: TallaLorInfo
  )

  data class Node(
    val __typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo
  )
}
