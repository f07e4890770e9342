package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketKind. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketKind(val rawValue: String) {
    ORGANIZER_TICKET("ORGANIZER_TICKET"),
    Organizer("Organizer"),
    Imported("Imported"),
    Shared("Shared"),
    Listing("Listing"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketKind", listOf("ORGANIZER_TICKET", "Organizer", "Imported", "Shared", "Listing"))
        val knownEntries: List<TicketKind> get() = listOf(ORGANIZER_TICKET, Organizer, Imported, Shared, Listing)
    }
}
