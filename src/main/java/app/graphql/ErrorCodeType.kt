package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorCodeType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorCodeType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCodeType", listOf())
        fun safeValueOf(rawValue: String): ErrorCodeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
