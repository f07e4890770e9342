package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventType3(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventType", listOf())
        val knownEntries: List<EventType3> get() = listOf()
    }
}
