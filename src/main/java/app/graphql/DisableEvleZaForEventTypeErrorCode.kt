package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DisableEvleZaForEventTypeErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DisableEvleZaForEventTypeErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DisableEvleZaForEventTypeErrorCode", listOf())
        val knownEntries: List<DisableEvleZaForEventTypeErrorCode> get() = listOf()
    }
}
