package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CreateEventFromUrlErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CreateEventFromUrlErrorCode(val rawValue: String) {
    INVALID_URL("INVALID_URL"),
    COULD_NOT_CREATE("COULD_NOT_CREATE"),
    EVENT_CREATION_RATE_LIMIT_HIT("EVENT_CREATION_RATE_LIMIT_HIT"),
    EVENT_DATA_NOT_FOUND("EVENT_DATA_NOT_FOUND"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CreateEventFromUrlErrorCode", listOf("INVALID_URL", "COULD_NOT_CREATE", "EVENT_CREATION_RATE_LIMIT_HIT", "EVENT_DATA_NOT_FOUND", "UNKNOWN"))
        fun knownValues(): Array<CreateEventFromUrlErrorCode> =
            arrayOf(INVALID_URL, COULD_NOT_CREATE, EVENT_CREATION_RATE_LIMIT_HIT, EVENT_DATA_NOT_FOUND, UNKNOWN)
    }
}
