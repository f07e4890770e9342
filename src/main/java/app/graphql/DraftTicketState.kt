package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftTicketState. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DraftTicketState(val rawValue: String) {
    COMPLETED("COMPLETED"),
    PROCESSING("PROCESSING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DraftTicketState", listOf("COMPLETED", "PROCESSING"))
        val knownEntries: List<DraftTicketState> get() = listOf(COMPLETED, PROCESSING)
    }
}
