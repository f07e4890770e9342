package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AliasErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AliasErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AliasErrorCode", listOf())
        fun safeValueOf(rawValue: String): AliasErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
