/*
 * Holds one artist feed block: its id, texts, layout and status, an optional expand link with a
 * flag for expanding, and its artists as a list of edges, each wrapping one node with a type name
 * and tile info.
 */
package apollo.fragment

import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class FeedArtistBlock(
    val id: ID,
    val name: String,
    val title: String,
    val subtitle: String?,
    val layout: LayoutType,
    val status: BlockStatus,
    val expandContentUrl: ExpandContentUrl?,
    val shouldExpandContent: Boolean,
    val artists: Artists
) : Fragment.Data {

    data class ExpandContentUrl(
        val __typename: String,
        val uri: Uri
    )

    data class Artists(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val artistTileInfo: ArtistTileInfo
    )
}
