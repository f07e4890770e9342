package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftFileErrorType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DraftFileErrorType2(val rawValue: String) {
    BANNED_TICKET_PROVIDER("BANNED_TICKET_PROVIDER"),
    FILE_TYPE_BANNED_FOR_TICKET_PROVIDER("FILE_TYPE_BANNED_FOR_TICKET_PROVIDER"),
    SCAN("SCAN"),
    TICKET_PROVIDER_EVENT_ID_MISMATCH("TICKET_PROVIDER_EVENT_ID_MISMATCH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DraftFileErrorType", listOf("BANNED_TICKET_PROVIDER", "FILE_TYPE_BANNED_FOR_TICKET_PROVIDER", "SCAN", "TICKET_PROVIDER_EVENT_ID_MISMATCH"))
        val knownEntries: List<DraftFileErrorType2> get() = listOf(BANNED_TICKET_PROVIDER, FILE_TYPE_BANNED_FOR_TICKET_PROVIDER, SCAN, TICKET_PROVIDER_EVENT_ID_MISMATCH)
    }
}
