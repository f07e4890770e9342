package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorCode3(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCode", listOf())
        val knownEntries: List<ErrorCode3> get() = listOf()
    }
}
