package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum EventCategory. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class EventCategory(val rawValue: String) {
    CONCERTS("CONCERTS"),
    FESTIVALS("FESTIVALS"),
    CLUBS("CLUBS"),
    SPORTS("SPORTS"),
    THEATRE("THEATRE"),
    COMEDY("COMEDY"),
    MUSEUM("MUSEUM"),
    AMUSEMENT_PARK("AMUSEMENT_PARK"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EventCategory", listOf("CONCERTS", "FESTIVALS", "CLUBS", "SPORTS", "THEATRE", "COMEDY", "MUSEUM", "AMUSEMENT_PARK", "UNKNOWN"))
        val knownEntries: List<EventCategory> get() = listOf(CONCERTS, FESTIVALS, CLUBS, SPORTS, THEATRE, COMEDY, MUSEUM, AMUSEMENT_PARK, UNKNOWN)
    }
}
