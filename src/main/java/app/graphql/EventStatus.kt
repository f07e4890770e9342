package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventStatus(val rawValue: String) {
    EXPIRED("EXPIRED"),
    ACTIVE("ACTIVE"),
    CANCELLED("CANCELLED"),
    ON_HOLD("ON_HOLD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventStatus", listOf("EXPIRED", "ACTIVE", "CANCELLED", "ON_HOLD"))
    }
}
