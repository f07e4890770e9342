package app.eventtickets

/** An event's category; UNKNOWN for a server value the app does not know. */
enum class EventCategory {
    AMUSEMENT_PARK,
    CLUBS,
    COMEDY,
    CONCERTS,
    FESTIVALS,
    MUSEUM,
    SPORTS,
    THEATRE,
    UNKNOWN,
}
