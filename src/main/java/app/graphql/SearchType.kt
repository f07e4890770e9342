package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum SearchType (what a search looks for). Only the values that the app names are
 * listed; any other value the server sends reads as UNKNOWN__.
 */
enum class SearchType(val rawValue: String) {
    ARTIST("ARTIST"),
    CITY("CITY"),
    EVENT("EVENT"),
    LOCATION("LOCATION"),
    ORGANIZER("ORGANIZER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SearchType", listOf("ARTIST", "CITY", "EVENT", "LOCATION", "ORGANIZER"))
        val knownEntries: List<SearchType> get() = listOf(ARTIST, CITY, EVENT, LOCATION, ORGANIZER)
    }
}
