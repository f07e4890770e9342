package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum UndoFollowUserRequestErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class UndoFollowUserRequestErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UndoFollowUserRequestErrorCode", listOf())
        fun safeValueOf(rawValue: String): UndoFollowUserRequestErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
