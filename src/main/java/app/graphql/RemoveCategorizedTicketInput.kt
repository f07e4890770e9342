/*
 * Wraps one required ticket ID as GraphQL input data.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveCategorizedTicketInput(
    val ticketId: ID,
)
