package app.graphql

/**
 * The GraphQL enum CaseStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CaseStatus(val rawValue: String) {
    ASSISTANCE_NEEDED("ASSISTANCE_NEEDED"),
    SOLUTION_FOUND("SOLUTION_FOUND"),
    SOLUTION_FOUND_BY_SELLER("SOLUTION_FOUND_BY_SELLER"),
    STARTED("STARTED"),
    CLOSED("CLOSED"),
    OPEN("OPEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<CaseStatus> get() = listOf(ASSISTANCE_NEEDED, SOLUTION_FOUND, SOLUTION_FOUND_BY_SELLER, STARTED, CLOSED, OPEN)
    }
}
