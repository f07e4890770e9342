package app.graphql

/**
 * The GraphQL enum ListingSortingDirection. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ListingSortingDirection(val rawValue: String) {
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<ListingSortingDirection> get() = listOf(DESC, ASC)
    }
}
