package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum OriginalTicketPriceSource. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class OriginalTicketPriceSource(val rawValue: String) {
    CLOSED_LOOP("CLOSED_LOOP"),
    DEXTER("DEXTER"),
    EVENT_TYPE("EVENT_TYPE"),
    RESELL("RESELL"),
    SECURE_SWAP("SECURE_SWAP"),
    TICKET_ANALYZER("TICKET_ANALYZER"),
    USER("USER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OriginalTicketPriceSource", listOf("CLOSED_LOOP", "DEXTER", "EVENT_TYPE", "RESELL", "SECURE_SWAP", "TICKET_ANALYZER", "USER"))
    }
}
