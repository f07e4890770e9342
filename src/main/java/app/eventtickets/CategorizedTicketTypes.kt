/*
 * Holds ticket types split into entrance and non-entrance lists.
 */
package app.eventtickets

data class CategorizedTicketTypes(
    val entranceTicketTypes: List<TicketType>,
    val nonEntranceTicketTypes: List<TicketType>
)
