/*
 * Holds one page of events as a list of edges, each wrapping a node that pairs its __typename with
 * an Event fragment, plus page info wrapped the same way.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class EventConnection(
    val edges: List<Edge>,
    val pageInfo: PageInfoField,
) : Fragment.Data {

    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val event: Event,
    )

    data class PageInfoField(
        val __typename: String,
        val pageInfo: PageInfo,
    ) {
        // Prints the schema type name rather than the class name
        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }
}
