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
    LOCKED("LOCKED"),
    NOT_FOR_SALE("NOT_FOR_SALE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketStatus", listOf("AVAILABLE", "RESERVED", "SOLD", "LOCKED", "NOT_FOR_SALE"))
        val knownEntries: List<TicketStatus2> get() = listOf(AVAILABLE, RESERVED, SOLD, LOCKED, NOT_FOR_SALE)
    }
}
