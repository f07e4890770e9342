/*
 * Holds event favorites as immutable Apollo fragment data: a summary, two counts, and two optional
 * edge lists whose nodes carry a type name and tile info.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both counts are non-null, but either edge list may be null.
 */
data class EventFavorites(
    val summary: Summary?,
    val totalInterestedCount: Int,
    val totalAttendingCount: Int,
    val profilesInterested: ProfilesInterested?,
    val profileAttending: ProfileAttending?
) : Fragment.Data {
    data class Edge(
        val node: Node
    )

    data class ProfilesInterested(
        val edges: List<Edge>
    )

    data class Node(
        val `__typename`: String,
        val socialProfileTileInfo: SocialProfileTileInfo
    )

    data class Summary(
        val avatars: List<String?>,
        val message: String
    )

    /**
     * Edge1 and Node1 match Edge and Node in shape but are separate types, so attending edges
     * cannot be passed where interested edges are expected.
     */
    data class Edge1(
        val node: Node1
    )

    data class ProfileAttending(
        val edges: List<Edge1>
    )

    data class Node1(
        val `__typename`: String,
        val socialProfileTileInfo: SocialProfileTileInfo
    )
}
