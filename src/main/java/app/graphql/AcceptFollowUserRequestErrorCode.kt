package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AcceptFollowUserRequestErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AcceptFollowUserRequestErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AcceptFollowUserRequestErrorCode", listOf())
        fun safeValueOf(rawValue: String): AcceptFollowUserRequestErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
