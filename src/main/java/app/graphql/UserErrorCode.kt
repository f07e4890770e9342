package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum UserErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class UserErrorCode(val rawValue: String) {
    INVALID_DISCOUNT_CODE("INVALID_DISCOUNT_CODE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserErrorCode", listOf("INVALID_DISCOUNT_CODE"))
        fun safeValueOf(rawValue: String): UserErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
