package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventSource. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventSource(val rawValue: String) {
    ADMIN("ADMIN"),
    CLOSED_LOOP("CLOSED_LOOP"),
    SECURE_SWAP("SECURE_SWAP"),
    TED("TED"),
    USER("USER"),
    USER_RESELL("USER_RESELL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventSource", listOf("ADMIN", "CLOSED_LOOP", "SECURE_SWAP", "TED", "USER", "USER_RESELL"))
        val knownEntries: List<EventSource> get() = listOf(ADMIN, CLOSED_LOOP, SECURE_SWAP, TED, USER, USER_RESELL)
    }
}
