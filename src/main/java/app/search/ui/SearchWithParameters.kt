package app.search.ui

import app.browse2.SearchImpl
import app.graphql.SearchType
import app.result5.SearchResult
import app.search.EventTypeOption

/**
 * One page of search for SearchViewModel's parameters: picks the API call for the chosen entity
 * type (all results sends no type filter) and
 * continues after nextPageToken (null for the first page).
 */
suspend fun SearchImpl.searchWithParametersResult(
    parameters: SearchViewModel.SearchParameters,
    nextPageToken: String?,
    pageSize: Int = 20,
): SearchResult {
    val query = parameters.query
    return when (parameters.searchEntityType) {
        EventTypeOption.AllResultsType -> search(query, null, pageSize, nextPageToken)
        EventTypeOption.ArtistsType -> search(query, SearchType.ARTIST, pageSize, nextPageToken)
        EventTypeOption.CitiesType -> search(query, SearchType.CITY, pageSize, nextPageToken)
        EventTypeOption.OrganiserType -> search(query, SearchType.ORGANIZER, pageSize, nextPageToken)
        EventTypeOption.VenuesType -> search(query, SearchType.LOCATION, pageSize, nextPageToken)
        // EventsType's flag is about badging, not unverified events (searchEventIncludingUnverified is not used here)
        is EventTypeOption.EventsType -> search(query, SearchType.EVENT, pageSize, nextPageToken)
    }
}
