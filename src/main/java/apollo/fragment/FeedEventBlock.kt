/*
 * Holds one feed block from a GraphQL fragment as immutable data classes that Apollo treats as
 * fragment data; each nested class matches a level of the selection.
 */
package apollo.fragment

import apollo.fragment.Uri
import app.graphql.BlockStatus
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

/**
 * Only subtitle, expandContentUrl and theme are nullable, so every other field must be present.
 */
data class FeedEventBlock (
    val id: ID,
    val name: String,
    val title: String,
    val subtitle: String?,
    val layout: LayoutType,
    val layoutVariant: LayoutVariant,
    val status: BlockStatus,
    val expandContentUrl: ExpandContentUrl?,
    val shouldExpandContent: Boolean,
    val allowsReceivingFeedback: Boolean,
    val events: Events,
    val theme: ThemeInfo?
) : Fragment.Data {

    data class ThemeInfo(
        val __typename: String,
        val theme: Theme
    ) {
        // Printed under the GraphQL selection name
        override fun toString(): String = "Theme(__typename=$__typename, theme=$theme)"
    }

    data class ExpandContentUrl(
        val __typename: String,
        val uri: Uri
    )

    /**
     * Events follow the connection shape, so each event is read as edges, then each edge's node.
     */
    data class Events(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    /**
     * __typename keeps the concrete GraphQL type name that the server returned for this node.
     */
    data class Node(
        val __typename: String,
        val tallaLorInfo: TallaLorInfo
    )
}
