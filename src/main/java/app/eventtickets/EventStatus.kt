package app.eventtickets

/** An event's state: on sale, cancelled, over, or held back by the organiser. */
enum class EventStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    ON_HOLD,
}
