package app.graphql

/**
 * The GraphQL enum CaseOnHoldTimePeriods: how long a case is put on hold. Only the values that the
 * app names are listed; any other value the server sends reads as UNKNOWN__.
 */
enum class CaseOnHoldTimePeriods(val rawValue: String) {
    ONE_WEEK("ONE_WEEK"),
    TWO_WEEKS("TWO_WEEKS"),
    ONE_MONTH("ONE_MONTH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<CaseOnHoldTimePeriods> get() = listOf(ONE_WEEK, TWO_WEEKS, ONE_MONTH)
    }
}
