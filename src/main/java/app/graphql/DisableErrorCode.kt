package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DisableErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DisableErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DisableErrorCode", listOf())
        val knownEntries: List<DisableErrorCode> get() = listOf()
    }
}
