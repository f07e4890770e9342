/*
 * Holds the three ticket totals shown in EventTicketItem's stat row.
 */
package app.event.alerts

data class EventTicketsCount(
    val availableCount: Int,
    val soldCount: Int,
    val wantedCount: Int,
)
