package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EnableEvleZaForEventTypeErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EnableEvleZaForEventTypeErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EnableEvleZaForEventTypeErrorCode", listOf())
        val knownEntries: List<EnableEvleZaForEventTypeErrorCode> get() = listOf()
    }
}
