package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketPersonalizationInputFieldType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketPersonalizationInputFieldType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketPersonalizationInputFieldType", listOf())
        val knownEntries: List<TicketPersonalizationInputFieldType> get() = listOf()
    }
}
