package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketDisplayType: how a ticket is shown to its owner. Only the values that the
 * app names are listed; any other value the server sends reads as UNKNOWN__.
 */
enum class TicketDisplayType(val rawValue: String) {
    BARCODE("BARCODE"),
    PDF("PDF"),
    EXTERNAL("EXTERNAL"),
    BARCODE_AND_PDF("BARCODE_AND_PDF"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketDisplayType", listOf("BARCODE", "PDF", "EXTERNAL", "BARCODE_AND_PDF", "NONE"))
        val knownEntries: List<TicketDisplayType> get() = entries.filter { it != UNKNOWN__ }
    }
}
