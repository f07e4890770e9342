/*
 * Holds an artist list fragment: edges, each wrapping one artist node, plus a holder pairing a
 * __typename with page info. The nested classes write their own equals and hashCode, so the data
 * class's generated equality, which compares the edges list element by element, works by value all
 * the way down.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class ArtistConnection(
        val edges: List<Edge>,
        val pageInfo: PageInfoHolder
) : Fragment.Data {

    class Node(
        val id: ID,
        val name: String,
        val avatar: String,
        val numberOfUpcomingEvents: Int,
        val followerCount: Int,
        val isFollowedByViewer: Boolean
    ) {
        /**
         * Two nodes are equal only when all six fields match; a different follower count alone
         * makes them unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (avatar != other.avatar) return false
            if (numberOfUpcomingEvents != other.numberOfUpcomingEvents) return false
            if (followerCount != other.followerCount) return false
            if (isFollowedByViewer != other.isFollowedByViewer) return false
            return true
        }

        /**
         * Each step multiplies by 31 and adds the next field, in the same order as equals. With id
         * hashing to 1 and name to 2, h is 1 * 31 + 2 = 33 after the second line; Int arithmetic
         * wraps on overflow.
         */
        override fun hashCode(): Int {
            var h = id.hashCode()
            h = h * 31 + name.hashCode()
            h = h * 31 + avatar.hashCode()
            h = h * 31 + numberOfUpcomingEvents
            h = h * 31 + followerCount
            h = h * 31 + isFollowedByViewer.hashCode()
            return h
        }

        override fun toString(): String {
            return "Node(id=$id, name=$name, avatar=$avatar, numberOfUpcomingEvents=$numberOfUpcomingEvents, followerCount=$followerCount, isFollowedByViewer=$isFollowedByViewer)"
        }
    }

    class Edge(
        val node: Node
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            if (node != other.node) return false
            return true
        }

        /**
         * An edge's hash and equality rest only on its node, so edges with equal nodes are equal.
         */
        override fun hashCode(): Int {
            return node.hashCode()
        }

        override fun toString(): String {
            return "Edge(node=$node)"
        }
    }

    class PageInfoHolder(
        val __typename: String,
        val pageInfo: PageInfo
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfoHolder) return false
            if (__typename != other.__typename) return false
            if (pageInfo != other.pageInfo) return false
            return true
        }

        /**
         * This combines the two fields the same way as Node. Equal holders give equal hashes
         * provided PageInfo's own equals and hashCode agree.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + pageInfo.hashCode()
            return h
        }

        override fun toString(): String {
            return "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
        }
    }
}
