/*
 * Holds one draft file as Apollo fragment data, with nested classes that follow the response shape
 * from tickets through edges to nodes.
 */
package apollo.fragment

import app.graphql.DraftFileSource
import app.graphql.DraftFileState
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class DraftFile(
    val id: ID,
    val name: String,
    val state: DraftFileState,
    val source: DraftFileSource?,
    val ticketsCount: Int,
    val tickets: Tickets,
    val errors: List<Error>?
) : Fragment.Data {
    data class Tickets(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val draftTicket: DraftTicket
    )

    /**
     * Each error keeps the response __typename alongside the draft file error fields read for it.
     */
    data class Error(
        val __typename: String,
        val draftFileError: DraftFileError
    )
}
