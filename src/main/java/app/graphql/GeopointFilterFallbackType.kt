package app.graphql

/**
 * The GraphQL enum GeopointFilterFallbackType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class GeopointFilterFallbackType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): GeopointFilterFallbackType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
