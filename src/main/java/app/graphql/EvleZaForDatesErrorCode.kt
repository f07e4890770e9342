package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EvleZaForDatesErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EvleZaForDatesErrorCode(val rawValue: String) {
    EVENT_TYPES_NOT_FOUND_FOR_DATES("EVENT_TYPES_NOT_FOUND_FOR_DATES"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EvleZaForDatesErrorCode", listOf("EVENT_TYPES_NOT_FOUND_FOR_DATES"))
        val knownEntries: List<EvleZaForDatesErrorCode> get() = listOf(EVENT_TYPES_NOT_FOUND_FOR_DATES)
    }
}
