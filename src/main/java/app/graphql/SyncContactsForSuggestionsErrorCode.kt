package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum SyncContactsForSuggestionsErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class SyncContactsForSuggestionsErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SyncContactsForSuggestionsErrorCode", listOf())
        val knownEntries: List<SyncContactsForSuggestionsErrorCode> get() = listOf()
    }
}
