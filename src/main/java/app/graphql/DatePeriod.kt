package app.graphql

/**
 * The GraphQL enum DatePeriod. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DatePeriod(val rawValue: String) {
    ANYTIME("ANYTIME"),
    TODAY("TODAY"),
    TOMORROW("TOMORROW"),
    THIS_WEEKEND("THIS_WEEKEND"),
    WEEK("WEEK"),
    NEXT_WEEK("NEXT_WEEK"),
    MONTH("MONTH"),
    UNKNOWN__("UNKNOWN__");
}
