package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketRaffleCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketRaffleCode(val rawValue: String) {
    ALREADY_IN_ACTIVE_RAFFLE("ALREADY_IN_ACTIVE_RAFFLE"),
    RAFFLE_EXPIRED("RAFFLE_EXPIRED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketRaffleCode", listOf("ALREADY_IN_ACTIVE_RAFFLE", "RAFFLE_EXPIRED"))
        val knownEntries: List<TicketRaffleCode> get() = listOf(ALREADY_IN_ACTIVE_RAFFLE, RAFFLE_EXPIRED)
    }
}
