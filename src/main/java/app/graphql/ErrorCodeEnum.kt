package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorCodeEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorCodeEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCodeEnum", listOf())
        val knownEntries: List<ErrorCodeEnum> get() = listOf()
    }
}
