package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketPersonalizationInputFieldType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketPersonalizationInputFieldType(val rawValue: String) {
    AGREEMENT("AGREEMENT"),
    BIRTHDATE("BIRTHDATE"),
    DATE("DATE"),
    DATE_TIME("DATE_TIME"),
    EMAIL("EMAIL"),
    GENDER("GENDER"),
    MULTI_CHOICE("MULTI_CHOICE"),
    NUMBER("NUMBER"),
    PHONE("PHONE"),
    SINGLE_CHECKBOX("SINGLE_CHECKBOX"),
    SINGLE_CHOICE("SINGLE_CHOICE"),
    TEXT("TEXT"),
    TEXTAREA("TEXTAREA"),
    TIME("TIME"),
    URL("URL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketPersonalizationInputFieldType", knownEntries.map { it.rawValue })
        val knownEntries: List<TicketPersonalizationInputFieldType> get() = entries - UNKNOWN__
    }
}
