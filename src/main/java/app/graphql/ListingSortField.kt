package app.graphql

/**
 * The GraphQL enum ListingSortField. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ListingSortField(val rawValue: String) {
    EVENT_START("EVENT_START"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ListingSortField = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
