package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventWarningPosition. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventWarningPosition(val rawValue: String) {
    ADDITIONAL_INFO("ADDITIONAL_INFO"),
    UPLOAD("UPLOAD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventWarningPosition", listOf("ADDITIONAL_INFO", "UPLOAD"))
    }
}
