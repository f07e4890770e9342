package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ListingStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ListingStatus2(val rawValue: String) {
    SOLD("SOLD"),
    RESERVED("RESERVED"),
    AVAILABLE("AVAILABLE"),
    LIVE("LIVE"),
    CANCELLED("CANCELLED"),
    HIDDEN("HIDDEN"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ListingStatus", listOf("SOLD", "RESERVED", "AVAILABLE", "LIVE", "CANCELLED", "HIDDEN", "DELETED"))
        fun safeValueOf(rawValue: String): ListingStatus2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
