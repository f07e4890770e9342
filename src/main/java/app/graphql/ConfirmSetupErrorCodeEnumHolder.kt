package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ConfirmSetupErrorCodeEnumHolder. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ConfirmSetupErrorCodeEnumHolder(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ConfirmSetupErrorCodeEnumHolder", listOf())
        val knownEntries: List<ConfirmSetupErrorCodeEnumHolder> get() = listOf()
    }
}
