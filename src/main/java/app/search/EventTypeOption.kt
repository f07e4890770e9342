package app.search

/**
 * The search filter: which kind of result a search lists. EventsType carries whether its filter is
 * enabled (only then are verified events badged).
 */
sealed class EventTypeOption : java.io.Serializable {
    data object AllResultsType : EventTypeOption()
    data object ArtistsType : EventTypeOption()
    data class EventsType(val enabled: Boolean) : EventTypeOption()
    data object OrganiserType : EventTypeOption()
    data object VenuesType : EventTypeOption()
    data object CitiesType : EventTypeOption()
}
