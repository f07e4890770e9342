package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventStatusType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventStatusType(val rawValue: String) {
    ACTIVE("ACTIVE"),
    PREVIEW("PREVIEW"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventStatusType", listOf("ACTIVE", "PREVIEW"))
        fun safeValueOf(rawValue: String): EventStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
