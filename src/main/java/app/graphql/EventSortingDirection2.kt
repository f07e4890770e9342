package app.graphql

/**
 * The GraphQL enum EventSortingDirection. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventSortingDirection2(val rawValue: String) {
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");
}
