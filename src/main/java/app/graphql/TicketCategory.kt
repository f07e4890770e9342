package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketCategory. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketCategory(val rawValue: String) {
    ENTRANCE("ENTRANCE"),
    NON_ENTRANCE("NON_ENTRANCE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketCategory", listOf("ENTRANCE", "NON_ENTRANCE"))
        val knownEntries: List<TicketCategory> get() = listOf(ENTRANCE, NON_ENTRANCE)
    }
}
