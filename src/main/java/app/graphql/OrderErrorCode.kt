package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum OrderErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class OrderErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OrderErrorCode", listOf())
        fun safeValueOf(rawValue: String): OrderErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
