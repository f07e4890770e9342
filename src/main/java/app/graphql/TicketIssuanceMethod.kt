package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketIssuanceMethod. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketIssuanceMethod(val rawValue: String) {
    LATE_RELEASE("LATE_RELEASE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketIssuanceMethod", listOf("LATE_RELEASE"))
        val knownEntries: List<TicketIssuanceMethod> get() = listOf(LATE_RELEASE)
    }
}
