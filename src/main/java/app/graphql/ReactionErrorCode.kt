package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ReactionErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ReactionErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReactionErrorCode", listOf())
        val knownEntries: List<ReactionErrorCode> get() = listOf()
    }
}
