/*
 * Pairs a required ticket ID with a required integer openedAt value as input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class MarkTicketAsOpenedInput(
    val openedAt: Int,
    val ticketId: ID,
)
