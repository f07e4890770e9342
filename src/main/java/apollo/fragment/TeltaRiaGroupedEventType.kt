/*
 * Models a named group with an ID whose event types arrive as a list of edges. Each edge's node
 * carries a __typename plus a TeltaRiaEventType fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class TeltaRiaGroupedEventType(
    val id: ID,
    val name: String,
    val eventTypes: EventTypes,
) : Fragment.Data {
    data class Edge(
        val node: Node,
    )
    data class EventTypes(
        val edges: List<Edge>,
    )
    data class Node(
        val __typename: String,
        val teltaRiaEventType: TeltaRiaEventType,
    )
}
