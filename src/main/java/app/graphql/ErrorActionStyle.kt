package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorActionStyle. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorActionStyle(val rawValue: String) {
    DESTRUCTIVE("DESTRUCTIVE"),
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorActionStyle", listOf("DESTRUCTIVE", "PRIMARY", "SECONDARY"))
        fun safeValueOf(rawValue: String): ErrorActionStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
