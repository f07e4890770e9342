package app.graphql

/**
 * The GraphQL enum EventStatusInput. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventStatusInput(val rawValue: String) {
    PAST("PAST"),
    UPCOMING("UPCOMING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<EventStatusInput> get() = listOf(PAST, UPCOMING)
    }
}
