package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum UnblockUserErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class UnblockUserErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UnblockUserErrorCode", listOf())
        val knownEntries: List<UnblockUserErrorCode> get() = listOf()
    }
}
