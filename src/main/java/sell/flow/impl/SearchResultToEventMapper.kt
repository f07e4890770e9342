/*
 * Converts a SearchResult into a list of Event objects in the original hit order. For each event
 * hit it builds an optional City and Venue from the hit's text fields and fills the rest of Event
 * with fixed defaults.
 */
package sell.flow.impl

import app.eventtickets.EventStatus
import app.money.util.Locatable
import app.result5.SearchResult
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.usecases.search.Search

// Keeps only the event hits of a search and turns them into events.
internal class SearchResultToEventMapper : Function1<SearchResult, List<Event>> {
    /**
     * An Error result is not mapped to an empty list; its cause is rethrown, so
     * SearchEventsFunction.apply throws too.
     */
    override fun invoke(searchResult: SearchResult): List<Event> = when (searchResult) {
        is SearchResult.Success -> searchResult.results.mapNotNull { result ->
            (result as? Search.SearchResult.EventSearchResult)?.let { eventResult ->
                val cityName = eventResult.cityName
                // A city is built only when the hit has a city name, with the hit's country passed
                // as given.
                val city = when {
                    cityName != null ->
                        City.create(cityName, eventResult.country)
                    else -> null
                }
                val locationName = eventResult.locationName
                // A venue is built only when the hit has a location name, always with
                // Locatable.unknownId. It may carry a null city, and its remaining positional
                // arguments are fixed.
                val venue = when {
                    locationName != null -> Venue(
                        id = Locatable.unknownId,
                        name = locationName,
                        city = city,
                        null,
                        false,
                        0,
                        null,
                        null,
                        null,
                    )
                    else -> null
                }
                // Only id, name, dates, country and isVerified come from the hit; hasTime is
                // false, status ACTIVE, and every other flag false.
                Event(
                    id = eventResult.id,
                    name = eventResult.name,
                    eventDateInfo = Event.EventDateInfo(
                        startDate = eventResult.startDate,
                        endDate = eventResult.endDate,
                        hasTime = false,
                    ),
                    country = eventResult.country,
                    venue = venue,
                    status = EventStatus.ACTIVE,
                    isDraftCreationAllowed = false,
                    isVerified = eventResult.isVerified,
                    isPerformer = false,
                    isTopEvent = false,
                    isTopExoticEvent = false,
                )
            }
        }
        is SearchResult.Error -> throw searchResult.cause
    }
}
