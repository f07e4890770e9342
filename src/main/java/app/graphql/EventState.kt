package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventState. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventState(val rawValue: String) {
    CREATED("CREATED"),
    DISABLED("DISABLED"),
    EXPIRED("EXPIRED"),
    ON_SALE("ON_SALE"),
    SOLD_OUT("SOLD_OUT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventState", listOf("CREATED", "DISABLED", "EXPIRED", "ON_SALE", "SOLD_OUT"))
    }
}
