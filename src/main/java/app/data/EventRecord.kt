package app.data

/**
 * An event row with its event types, each holding its tickets and their files, as TicketDao
 * loads them level by level.
 */
data class EventRecord(
    val event: EventRow,
    val eventTypes: List<DeepEventTypeRow>,
)
