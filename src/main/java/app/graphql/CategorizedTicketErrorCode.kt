package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CategorizedTicketErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CategorizedTicketErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CategorizedTicketErrorCode", listOf())
        val knownEntries: List<CategorizedTicketErrorCode> get() = listOf()
    }
}
