package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketIssuanceMethod. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketIssuanceMethod(val rawValue: String) {
    CLOSED_LOOP("CLOSED_LOOP"),
    EMAIL("EMAIL"),
    IMAGE("IMAGE"),
    LATE_RELEASE("LATE_RELEASE"),
    PDF("PDF"),
    TICKET_TRANSFER("TICKET_TRANSFER"),
    TRANSFER_FIRST("TRANSFER_FIRST"),
    TRANSFER_WITH_DELAYED_FULFILMENT("TRANSFER_WITH_DELAYED_FULFILMENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketIssuanceMethod", listOf("CLOSED_LOOP", "EMAIL", "IMAGE", "LATE_RELEASE", "PDF", "TICKET_TRANSFER", "TRANSFER_FIRST", "TRANSFER_WITH_DELAYED_FULFILMENT"))
        val knownEntries: List<TicketIssuanceMethod> get() = listOf(CLOSED_LOOP, EMAIL, IMAGE, LATE_RELEASE, PDF, TICKET_TRANSFER, TRANSFER_FIRST, TRANSFER_WITH_DELAYED_FULFILMENT)
    }
}
