/*
 * Maps each search result type to a fixed lowercase category name.
 */
package app.analytics.events

import app.search.EventTypeOption

internal object SearchCategoryNames {

  fun toCategoryName(eventType: EventTypeOption): String {
    return when (eventType) {
      EventTypeOption.AllResultsType -> "allResults"
      EventTypeOption.ArtistsType -> "artists"
      is EventTypeOption.EventsType -> "events"
      EventTypeOption.OrganiserType -> "organiser"
      EventTypeOption.VenuesType -> "venues"
      EventTypeOption.CitiesType -> "cities"
    }
  }
}
