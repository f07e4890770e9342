package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftTicketType. Only the values that the app names are listed; any other value
 * the server sends reads as UNKNOWN__.
 */
enum class DraftTicketType2(val rawValue: String) {
    ATTACHMENT("ATTACHMENT"),
    ENTRANCE("ENTRANCE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DraftTicketType", listOf("ATTACHMENT", "ENTRANCE"))
        val knownValues: List<DraftTicketType2> get() = listOf(ATTACHMENT, ENTRANCE)
    }
}
