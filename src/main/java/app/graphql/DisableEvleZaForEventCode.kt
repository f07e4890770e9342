package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DisableEvleZaForEventCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DisableEvleZaForEventCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DisableEvleZaForEventCode", listOf())
        val knownEntries: List<DisableEvleZaForEventCode> get() = listOf()
    }
}
