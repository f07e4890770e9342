/*
 * Holds one social-profile block as immutable typed data: block metadata at the top level, an
 * optional expand link, and a paged list of profile tiles reached through SocialProfiles, Edge and
 * Node. Each class compares, hashes and prints by value over all its fields, so two blocks built
 * from identical data are equal. The block owns one SocialProfiles, whose edges each wrap one Node
 * carrying the tile fragment, and whose page info wraps a PageInfo.
 */
package apollo.fragment

import apollo.fragment.Uri
import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

/**
 * Implements Apollo's Fragment.Data marker. Because the body supplies its own toString, hashCode
 * and equals, Kotlin uses those instead of generating them, while copy and componentN are still
 * generated from the constructor.
 */
data class SocialProfileBlock(
    val id: ID,
    val name: String,
    val title: String,
    val subtitle: String?,
    val layout: LayoutType,
    val status: BlockStatus,
    val expandContentUrl: ExpandContentUrl?,
    val shouldExpandContent: Boolean,
    val socialProfiles: SocialProfiles
) : Fragment.Data {
    /**
     * An empty edges list is allowed; it equals only another SocialProfiles with an empty list and
     * equal pageInfo.
     */
    class SocialProfiles(
        val edges: List<Edge>,
        val pageInfo: PageInfo2
    ) {
        override fun toString(): String = "SocialProfiles(edges=$edges, pageInfo=$pageInfo)"

        /**
         * Folds fields in declaration order as 31*h + field; with an edges hash of 1 and a
         * pageInfo hash of 2 the result is 31*1 + 2 = 33, so swapping the two values changes the
         * hash.
         */
        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + edges.hashCode()
            _h = 31 * _h + pageInfo.hashCode()
            return _h
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialProfiles) return false
            // List equality is element-wise and order-sensitive, so the same edges in another
            // order make the objects unequal.
            if (this.edges != other.edges) return false
            if (this.pageInfo != other.pageInfo) return false
            return true
        }
    }

    class Edge(
        val node: Node
    ) {
        override fun toString(): String = "Edge(node=$node)"

        /**
         * With a single field the hash is just the node's hash, which stays consistent with equals
         * comparing only node.
         */
        override fun hashCode(): Int = node.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            if (this.node != other.node) return false
            return true
        }
    }

    /**
     * typename takes part in equality, so identical tile data under different type names is
     * unequal.
     */
    class Node(
        val typename: String,
        val socialProfileTileInfo: SocialProfileTileInfo
    ) {
        override fun toString(): String =
                "Node(__typename=$typename, socialProfileTileInfo=$socialProfileTileInfo)"

        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + typename.hashCode()
            _h = 31 * _h + socialProfileTileInfo.hashCode()
            return _h
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (this.typename != other.typename) return false
            if (this.socialProfileTileInfo != other.socialProfileTileInfo) return false
            return true
        }
    }

    class ExpandContentUrl(
        val typename: String,
        val uri: Uri
    ) {
        override fun toString(): String = "ExpandContentUrl(__typename=$typename, uri=$uri)"

        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + typename.hashCode()
            _h = 31 * _h + uri.hashCode()
            return _h
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpandContentUrl) return false
            if (this.typename != other.typename) return false
            if (this.uri != other.uri) return false
            return true
        }
    }

    class PageInfo2(
        val typename: String,
        val pageInfo: PageInfo
    ) {
        override fun toString(): String = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"

        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + typename.hashCode()
            _h = 31 * _h + pageInfo.hashCode()
            return _h
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo2) return false
            if (this.typename != other.typename) return false
            if (this.pageInfo != other.pageInfo) return false
            return true
        }
    }

    override fun toString(): String =
            "SocialProfileBlock(id=$id, name=$name, title=$title, subtitle=$subtitle, layout=$layout, status=$status, expandContentUrl=$expandContentUrl, shouldExpandContent=$shouldExpandContent, socialProfiles=$socialProfiles)"

    override fun hashCode(): Int {
        var _h = 0
        _h = 31 * _h + id.hashCode()
        _h = 31 * _h + name.hashCode()
        _h = 31 * _h + title.hashCode()
        // A null field contributes 0, so a missing subtitle or expandContentUrl hashes like a
        // present value whose hash is 0.
        _h = 31 * _h + (subtitle?.hashCode() ?: 0)
        _h = 31 * _h + layout.hashCode()
        _h = 31 * _h + status.hashCode()
        _h = 31 * _h + (expandContentUrl?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag always
        // changes the hash.
        _h = 31 * _h + shouldExpandContent.hashCode()
        _h = 31 * _h + socialProfiles.hashCode()
        return _h
    }

    override fun equals(other: Any?): Boolean {
        // After the identity shortcut, fields are compared in the same order hashCode folds them,
        // returning false at the first difference; equal objects therefore always produce equal
        // hashes.
        if (this === other) return true
        if (other !is SocialProfileBlock) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.layout != other.layout) return false
        if (this.status != other.status) return false
        if (this.expandContentUrl != other.expandContentUrl) return false
        if (this.shouldExpandContent != other.shouldExpandContent) return false
        // This recurses through the equals of SocialProfiles, Edge, Node and PageInfo2, making the
        // whole comparison structural rather than by reference.
        if (this.socialProfiles != other.socialProfiles) return false
        return true
    }
}
