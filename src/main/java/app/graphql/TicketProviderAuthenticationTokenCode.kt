package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketProviderAuthenticationTokenCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketProviderAuthenticationTokenCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketProviderAuthenticationTokenCode", listOf())
        val knownEntries: List<TicketProviderAuthenticationTokenCode> get() = listOf()
    }
}
