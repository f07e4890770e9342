package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum OrderStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class OrderStatus(val rawValue: String) {
    // The organiser ticketing order statuses the product checkout follows.
    CANCELED("CANCELED"),
    COMPLETED("COMPLETED"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OrderStatus", listOf("CANCELED", "COMPLETED", "PENDING"))
        fun safeValueOf(rawValue: String): OrderStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
