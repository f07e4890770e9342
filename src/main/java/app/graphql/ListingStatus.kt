package app.graphql

/**
 * The GraphQL enum ListingStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ListingStatus(val rawValue: String) {
    LIVE("LIVE"),
    CANCELLED("CANCELLED"),
    HIDDEN("HIDDEN"),
    RESERVED("RESERVED"),
    SOLD("SOLD"),
    UNKNOWN__("UNKNOWN__");
}
