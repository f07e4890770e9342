package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FollowUserErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class FollowUserErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FollowUserErrorCode", listOf())
        fun safeValueOf(rawValue: String): FollowUserErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
