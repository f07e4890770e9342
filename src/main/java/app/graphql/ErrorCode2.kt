package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorCode2(val rawValue: String) {
    USER_PHONE_NOT_VERIFIED("USER_PHONE_NOT_VERIFIED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCode", listOf("USER_PHONE_NOT_VERIFIED"))
        val knownEntries: List<ErrorCode2> get() = listOf(USER_PHONE_NOT_VERIFIED)
    }
}
