/*
 * Models a feed block of links as nested immutable values implementing Apollo's Fragment.Data. The
 * block holds its id, text, layout, status, an optional expand target and a Links wrapper, whose
 * edges each carry one Node with its own link and image. Each class overrides equals, hashCode and
 * toString field by field. Nested values compare and hash through their own overrides, so the
 * result depends on the whole tree. Nothing here is mutated or shared after construction.
 */
package apollo.fragment

import app.graphql.BlockStatus
import app.graphql.CategoryType
import app.graphql.EventStatusType
import app.graphql.LayoutType
import apollo.fragment.Uri
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class FeedLinkBlock(
    val id: ID,
    val name: String,
    val title: String,
    val subtitle: String?,
    val layout: LayoutType,
    val status: BlockStatus,
    val expandContentUrl: ExpandContentUrl?,
    val shouldExpandContent: Boolean,
    val links: Links
) : Fragment.Data {
    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch; two blocks differing only in one node's image url are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedLinkBlock) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (layout != other.layout) return false
        if (status != other.status) return false
        if (expandContentUrl != other.expandContentUrl) return false
        if (shouldExpandContent != other.shouldExpandContent) return false
        if (links != other.links) return false
        return true
    }

    /**
     * Starts from id's hash and folds in each later field as 31 times the running value plus that
     * field's hash. For example, a running value of 2 and a next hash of 5 give 67. Int overflow
     * wraps around.
     */
    override fun hashCode(): Int {
        var __result = id.hashCode()
        __result = 31 * __result + name.hashCode()
        __result = 31 * __result + title.hashCode()
        // A null subtitle contributes 0, the same as a subtitle whose hash is 0; equals still
        // tells those apart.
        __result = 31 * __result + (subtitle?.hashCode() ?: 0)
        __result = 31 * __result + layout.hashCode()
        __result = 31 * __result + status.hashCode()
        __result = 31 * __result + (expandContentUrl?.hashCode() ?: 0)
        // Boolean hashes are fixed values, 1231 for true and 1237 for false, so this flag always
        // shifts the result.
        __result = 31 * __result + shouldExpandContent.hashCode()
        __result = 31 * __result + links.hashCode()
        return __result
    }

    /**
     * Prints every field, with nested values rendered through their own toString.
     */
    override fun toString(): String =
        "FeedLinkBlock(id=$id, name=$name, title=$title, subtitle=$subtitle, layout=$layout, status=$status, expandContentUrl=$expandContentUrl, shouldExpandContent=$shouldExpandContent, links=$links)"

    /**
     * Pairs a __typename with a Uri; equality requires both to match.
     */
    data class ExpandContentUrl(
        val __typename: String,
        val uri: Uri
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpandContentUrl) return false
            if (__typename != other.__typename) return false
            if (uri != other.uri) return false
            return true
        }

        /**
         * Two-field hash: hashes 1 and 2 give 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int = 31 * __typename.hashCode() + uri.hashCode()

        override fun toString(): String = "ExpandContentUrl(__typename=$__typename, uri=$uri)"
    }

    /**
     * Wraps the edge list; list equality is element-wise and order-sensitive, so the same edges in
     * another order are unequal, while any two empty lists are equal.
     */
    data class Links(
        val edges: List<Edge>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Links) return false
            if (edges != other.edges) return false
            return true
        }

        /**
         * The list hash combines element hashes in order, consistent with the order-sensitive
         * equals.
         */
        override fun hashCode(): Int = edges.hashCode()

        override fun toString(): String = "Links(edges=$edges)"
    }

    /**
     * Holds exactly one Node, and equals and hashCode defer entirely to it.
     */
    data class Edge(
        val node: Node
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Edge(node=$node)"
    }

    /**
     * One linked item: its title, optional subtitle, category, event status, target link and
     * image.
     */
    data class Node(
        val id: ID,
        val title: String,
        val subtitle: String?,
        val category: CategoryType,
        val status: EventStatusType,
        val url: Url,
        val imageUrl: ImageUrl
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (category != other.category) return false
            if (status != other.status) return false
            if (url != other.url) return false
            if (imageUrl != other.imageUrl) return false
            return true
        }

        /**
         * Same fold as the block hash, with a null subtitle contributing 0.
         */
        override fun hashCode(): Int {
            var __result = id.hashCode()
            __result = 31 * __result + title.hashCode()
            __result = 31 * __result + (subtitle?.hashCode() ?: 0)
            __result = 31 * __result + category.hashCode()
            __result = 31 * __result + status.hashCode()
            __result = 31 * __result + url.hashCode()
            __result = 31 * __result + imageUrl.hashCode()
            return __result
        }

        override fun toString(): String =
            "Node(id=$id, title=$title, subtitle=$subtitle, category=$category, status=$status, url=$url, imageUrl=$imageUrl)"
    }

    /**
     * Url and ImageUrl each wrap one String, but as distinct types a Url and an ImageUrl with the
     * same text are unequal even though their hashes match.
     */
    data class Url(
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Url) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "Url(url=$url)"
    }

    data class ImageUrl(
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageUrl) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "ImageUrl(url=$url)"
    }
}
