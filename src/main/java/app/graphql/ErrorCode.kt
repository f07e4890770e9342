package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ErrorCode(val rawValue: String) {
    USER_PHONE_NOT_VERIFIED("USER_PHONE_NOT_VERIFIED"),
    INVALID_URL("INVALID_URL"),
    COULD_NOT_CREATE("COULD_NOT_CREATE"),
    EVENT_CREATION_RATE_LIMIT_HIT("EVENT_CREATION_RATE_LIMIT_HIT"),
    EVENT_DATA_NOT_FOUND("EVENT_DATA_NOT_FOUND"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCode", listOf("USER_PHONE_NOT_VERIFIED", "INVALID_URL", "COULD_NOT_CREATE", "EVENT_CREATION_RATE_LIMIT_HIT", "EVENT_DATA_NOT_FOUND", "UNKNOWN"))
        val knownEntries: List<ErrorCode> get() = listOf(USER_PHONE_NOT_VERIFIED, INVALID_URL, COULD_NOT_CREATE, EVENT_CREATION_RATE_LIMIT_HIT, EVENT_DATA_NOT_FOUND, UNKNOWN)
        fun safeValueOf(rawValue: String): ErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
