package app.eventtickets

/** Why an event was cancelled: CORONA keeps its own reason, every other one is a plain cancellation. */
enum class CancellationReason {
    CORONA,
    CANCELLED,
}
