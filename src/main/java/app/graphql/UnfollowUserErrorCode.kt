package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum UnfollowUserErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class UnfollowUserErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UnfollowUserErrorCode", listOf())
        fun safeValueOf(rawValue: String): UnfollowUserErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
