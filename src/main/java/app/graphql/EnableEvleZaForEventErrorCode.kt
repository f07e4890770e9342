package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EnableEvleZaForEventErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EnableEvleZaForEventErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EnableEvleZaForEventErrorCode", listOf())
        val knownEntries: List<EnableEvleZaForEventErrorCode> get() = listOf()
    }
}
