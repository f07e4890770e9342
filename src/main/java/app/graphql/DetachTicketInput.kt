/*
 * Pairs a required draft ID with a required ticket ID as GraphQL input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class DetachTicketInput(
    val draftId: ID,
    val ticketId: ID,
)
