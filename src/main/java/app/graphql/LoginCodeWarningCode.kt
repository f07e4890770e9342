package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum LoginCodeWarningCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class LoginCodeWarningCode(val rawValue: String) {
    NO_MATCHING_USER_FOUND_FOR_EMAIL("NO_MATCHING_USER_FOUND_FOR_EMAIL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LoginCodeWarningCode", listOf("NO_MATCHING_USER_FOUND_FOR_EMAIL"))
        fun safeValueOf(rawValue: String): LoginCodeWarningCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
