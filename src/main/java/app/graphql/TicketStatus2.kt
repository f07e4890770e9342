package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketStatus2(val rawValue: String) {
    AVAILABLE("AVAILABLE"),
    RESERVED("RESERVED"),
    SOLD("SOLD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketStatus", listOf("AVAILABLE", "RESERVED", "SOLD"))
        val knownEntries: List<TicketStatus2> get() = listOf(AVAILABLE, RESERVED, SOLD)
    }
}
