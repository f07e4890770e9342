/*
 * Identifies a ticket type by its ID and its title.
 */
package app.eventtickets

import com.dallaza.android.core.model.id.ID

data class TicketType(
    val id: ID,
    val title: String
)
