package app.graphql

/**
 * The GraphQL enum EventSortField. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventSortField(val rawValue: String) {
    BOOST_VALUE("BOOST_VALUE"),
    EVENT_START("EVENT_START"),
    AVAILABLE_ENTRANCE_TICKET_PRICE("AVAILABLE_ENTRANCE_TICKET_PRICE"),
    UNKNOWN__("UNKNOWN__");
}
