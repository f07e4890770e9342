/*
 * Draws the search screen's top bar and body in Compose. SearchTopBar writes typed text into the
 * shared searchQuery state. SearchScreenBody reads SearchViewModel's state, shows a snackbar for
 * an error and draws one of three content forms, all of them through SearchResultRows. A row click
 * goes through the view model's history first, and the last visible row of a result list asks the
 * view model for the next page.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.EventTypeOption
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search
import com.dallaza.dallaza.R

/**
 * SearchScreen's top bar: back, the sheet's title (when given) and the query field. Typing writes
 * the query state (SearchScreen searches again on each change) and tells onQueryChanged; an
 * emptied field tells onClearQuery.
 */
@Composable
fun SearchTopBar(
    title: String?,
    searchQuery: MutableState<String>,
    placeholderText: String,
    focusManager: FocusManager,
    onBackSelected: () -> Unit,
    onQueryChanged: (String) -> Unit = {},
    onClearQuery: (String) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = {
                focusManager.clearFocus()
                onBackSelected()
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            // A null or empty title leaves only the back button in the row.
            if (!title.isNullOrEmpty()) Text(text = title)
        }
        // The old value is read before the write so that clearing can be told apart: going from
        // "abc" to "" calls onClearQuery("abc"), while typing, or an empty field reported as empty
        // again, calls onQueryChanged with the new text.
        TextField(
            value = searchQuery.value,
            onValueChange = { text ->
                val old = searchQuery.value
                searchQuery.value = text
                if (text.isEmpty() && old.isNotEmpty()) onClearQuery(old) else onQueryChanged(text)
            },
            placeholder = { Text(placeholderText) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}

/**
 * SearchScreen's content under the top bar: the result-type chips, a progress line while loading, a snackbar for an
 * error, and SearchViewModel's data state: recent searches or popular items for a blank query
 * (SearchDefaults), the results of a query (the next page loads when the last row shows), or the
 * no-results text with an add-event action for the event filters.
 * A picked result is added to the recent searches, then handed to onSelected.
 */
@Composable
fun SearchScreenBody(
    padding: PaddingValues,
    state: SearchViewModel.State,
    selectedType: MutableState<EventTypeOption>,
    searchQuery: MutableState<String>,
    viewModel: SearchViewModel,
    searchTrigger: Search.SearchTrigger,
    snackbarHostState: SnackbarHostState,
    onSelected: (SearchResult) -> Unit,
    onAddNewEvent: () -> Unit,
) {
    // The message is resolved here because stringResource can only be called during composition,
    // not inside the effect's coroutine.
    val errorMessage = stringResource(R.string.default_failure_title)
    // Keyed on the error, so the snackbar shows once for each new error value rather than on every
    // recomposition; a null error shows nothing.
    LaunchedEffect(state.error) {
        if (state.error != null) snackbarHostState.showSnackbar(errorMessage)
    }
    val onResultClick: (SearchResult) -> Unit = { result ->
        viewModel.addToHistory(result)
        onSelected(result)
    }
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The type chips: a pick changes selectedType, and SearchScreen searches again for that type only.
        EntityTypeRow(selectedType) { selectedType.value = it }
        // The progress line sits above whatever content is shown, so the current rows stay visible
        // while a load runs.
        if (state.loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        when (val data = state.dataState) {
            SearchViewModel.SearchContent.Empty -> Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.search_no_results))
                val type = selectedType.value
                // The add-event action is offered only for types that can hold events: all
                // results, or the events filter whatever its enabled flag.
                if (type == EventTypeOption.AllResultsType || type is EventTypeOption.EventsType) {
                    TextButton(onClick = onAddNewEvent) { Text(stringResource(R.string.new_event_button_create)) }
                }
            }
            is SearchViewModel.SearchContent.SearchDefaults -> {
                // The first value of the pair says whether the rows are recent searches, which
                // alone get the recent title; popular items have no header, and an empty state
                // draws an empty list.
                val (recent, results) = when (val defaults = data.defaults) {
                    is SearchRepository.SearchState.History -> true to defaults.results
                    is SearchRepository.SearchState.Popular -> false to defaults.results
                    SearchRepository.SearchState.Empty -> false to emptyList()
                }
                // The empty trailing lambda means that reaching the last default row loads nothing
                // more.
                SearchResultRows(results, if (recent) stringResource(R.string.search_recent_title) else null, onResultClick) {}
            }
            is SearchViewModel.SearchContent.SearchResults -> SearchResultRows(data.results, null, onResultClick) {
                // The next page is requested with the query and entity type stored with the shown
                // results, not with the current field text or chip.
                viewModel.performPaginatedSearch(data.query, data.searchEntityType, searchTrigger, false)
            }
        }
    }
}

@Composable
private fun SearchResultRows(
    results: List<SearchResult>,
    header: String?,
    onClick: (SearchResult) -> Unit,
    onLastShown: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (header != null) item { Text(header, modifier = Modifier.padding(16.dp)) }
        itemsIndexed(results) { index, result ->
            if (index == results.lastIndex) LaunchedEffect(results.size) { onLastShown() }
            Column(
                modifier = Modifier.fillMaxWidth().clickable { onClick(result) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(result.title())
                result.subtitle()?.let { Text(it) }
            }
        }
    }
}

private fun SearchResult.title(): String = when (this) {
    is SearchResult.ArtistSearchResult -> name
    is SearchResult.CitySearchResult -> name
    is SearchResult.EventSearchResult -> name
    is SearchResult.OrganizerSearchResult -> name
    is SearchResult.VenueSearchResult -> name
}

/**
 * An event joins whichever of its location and city are present, for example "Main Hall,
 * Springfield", or shows just one of them; with neither, the subtitle is null and no second line
 * is drawn. Venues show their city, and the other kinds show none.
 */
private fun SearchResult.subtitle(): String? = when (this) {
    is SearchResult.EventSearchResult -> listOfNotNull(locationName, cityName).joinToString(", ").ifEmpty { null }
    is SearchResult.VenueSearchResult -> cityName
    else -> null
}
