/*
 * Holds one feed block of cities as an Apollo fragment result, with nested types following the
 * response shape from cities through edges and nodes down to each city.
 */
package apollo.fragment

import apollo.fragment.Uri
import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

/**
 * Feed city block.
 */
data class FeedCityBlock(
    val id: ID,
    val name: String,
    val title: String,
    val subtitle: String?,
    val layout: LayoutType,
    val status: BlockStatus,
    val expandContentUrl: ExpandContentUrl?,
    val shouldExpandContent: Boolean,
    val cities: Cities
) : Fragment.Data {

    /**
     * Used only through the nullable expandContentUrl field, pairing the response's type name with
     * its uri.
     */
    data class ExpandContentUrl(
        val __typename: String,
        val uri: Uri
    )

    /**
     * Edge order is kept as given in the list.
     */
    data class Cities(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    /**
     * Carries the response's type name alongside the city.
     */
    data class Node(
        val __typename: String,
        val city: City
    )
}
