package app.event.card

/**
 * How many tickets an event's row reports as for sale.
 */
sealed interface TicketAvailability {
    data class Available(val count: Int) : TicketAvailability

    /** Nothing left for sale; the card shows no count. */
    object SoldOut : TicketAvailability
}
