/*
 * Picks one paged search call on the view model's API from the parameters' entity type, always
 * passing the parameter query, the view model's page size and the query string given here.
 */
package app.search.ui

import filter.EventTypeOption
import app.graphql.SearchType
import kotlin.NoWhenBranchMatchedException

class SearchWithParametersResult(
    private val params: SearchViewModel.SearchParameters,
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() =
        when (params.searchEntityType) {
            // All-results passes null as the search type.
            EventTypeOption.AllResultsType -> viewModel.api.search(params.query, null, viewModel.pageSize, query)
            EventTypeOption.CitiesType -> viewModel.api.search(params.query, SearchType.CITY, viewModel.pageSize, query)
            is EventTypeOption.EventsType ->
                if (params.searchEntityType.includeUnverified) {
                    // Events with includeUnverified use a separate call that takes no SearchType.
                    viewModel.api.searchEventIncludingUnverified(params.query, viewModel.pageSize, query)
                } else {
                    viewModel.api.search(params.query, SearchType.EVENT, viewModel.pageSize, query)
                }

            EventTypeOption.ArtistsType -> viewModel.api.search(params.query, SearchType.ARTIST, viewModel.pageSize, query)
            // Organiser searches use SearchType.ORGANIZER.
            EventTypeOption.OrganiserType ->
                viewModel.api.search(
                    params.query,
                    SearchType.ORGANIZER,
                    viewModel.pageSize,
                    query,
                )

            // Venues search as SearchType.LOCATION; any other option falls to the else branch and
            // throws NoWhenBranchMatchedException.
            EventTypeOption.VenuesType -> viewModel.api.search(params.query, SearchType.LOCATION, viewModel.pageSize, query)
            else -> throw NoWhenBranchMatchedException()
        }
}
