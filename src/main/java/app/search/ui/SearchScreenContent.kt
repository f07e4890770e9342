/*
 * Lays out the search screen body from a SearchContent.State: an error snackbar, an optional
 * event-type filter, and one of three bodies chosen by the kind of results. Empty results show a
 * status view. Suggestions show either browse categories or a list of matches or recent searches.
 * Found shows results that can load more pages. The chosen event type lives in loadStateHolder:
 * the filter writes it and the bodies read it, while resultsState carries the browse data that
 * renderCategories draws.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tracking2.TrackingSinks
import app.buttons.ButtonProps
import app.eventtype.EventTypeOption
import app.navigation.Navigator
import app.status.StatusAction
import app.status.StatusImage
import app.ui.status.StatusView
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search
import kotlinx.coroutines.CoroutineScope

@Composable
fun SearchScreenContent(
    state: SearchContent.State,
    snackbarHostState: SnackbarHostState,
    loadState: EventTypeOption,
    loadStateHolder: MutableState<EventTypeOption>,
    analytics: TrackingSinks,
    resultsState: State<BrowseViewModel.LoadState>,
    onCategorySelected: (String) -> Unit,
    onCollectionSelected: (String) -> Unit,
    onGenreSelected: (String) -> Unit,
    query: MutableState<String>,
    trigger: Search.SearchTrigger,
    searchActions: SearchContent,
    onResultClicked: (SearchResult) -> Unit,
    onRetry: () -> Unit,
    navigator: Navigator
) {
    // The message lambda is remembered per resolved string, and LaunchedEffect is keyed on
    // state.error. The snackbar therefore runs once for each distinct error value rather than on
    // every recomposition.
    if (state.error != null) {
        val errorMsg = stringResource(R.string.default_failure_title)
        val onErrorMessageShown: suspend CoroutineScope.() -> Unit = remember(errorMsg) {
            {
                snackbarHostState.showSnackbar(errorMsg)
            }
        }
        LaunchedEffect(state.error, onErrorMessageShown)
    }
    Column {
        // The filter row appears only when the loadState parameter is AllResultsType. Picking an
        // option writes loadStateHolder first and then reports the choice to analytics.
        if (loadState == EventTypeOption.AllResultsType) {
            val setTypeOption = remember(analytics, loadStateHolder) {
                { option: EventTypeOption ->
                    loadStateHolder.value = option
                    analytics.trackEventTypeSelected(option)
                }
            }
            EventTypeFilter(state = loadStateHolder, setTypeOption = setTypeOption)
        }
        when (val results = state.results) {
            is SearchContent.Results.Empty -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // The explore button appears only when the held type is AllResultsType or an
                // EventsType. Every other type gets the status view with no button, and the
                // button's click lambda is remembered per onRetry.
                StatusView(
                    image = StatusImage.Drawable(R.drawable.pep_search_no_results),
                    text = stringResource(id = R.string.search_no_results),
                    buttonProps = if (loadStateHolder.value == EventTypeOption.AllResultsType || loadStateHolder.value is EventTypeOption.EventsType) StatusAction.Button(
                        ButtonProps(
                            text = stringResource(R.string.explore_button),
                            onClick = remember(onRetry) {
                                { onRetry() }
                            }
                        )
                    ) else null,
                )
            }

            is SearchContent.Results.Suggestions -> {
                // results.state tells matches apart from recent searches. A browse error in
                // resultsState also sends this branch to the list further down.
                val suggestions = results.state
                val isRecent = suggestions is SearchSuggestions.State.Recent
                val browseFailed = resultsState.value is BrowseViewModel.LoadState.Error
                // Categories are browsed only when they loaded, all event types are selected and no recent searches are shown
                if (!browseFailed && loadStateHolder.value == EventTypeOption.AllResultsType && !isRecent) {
                    // If the browse data is in any state other than Loaded, this column is
                    // composed with no items.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        (resultsState.value as? BrowseViewModel.LoadState.Loaded)?.let {
                            renderCategories(it.content, onCategorySelected, onCollectionSelected, onGenreSelected)
                        }
                    }
                } else {
                    // Recent searches get their own title. Otherwise the empty-state text depends
                    // on the held type: Artists and Venues use the nothing-found string, and every
                    // other type uses the no-events string.
                    val message = if (isRecent) {
                        stringResource(R.string.search_recent_title)
                    } else {
                        when (loadStateHolder.value) {
                            EventTypeOption.AllResultsType -> stringResource(R.string.search_no_events_found)
                            EventTypeOption.Concerts -> stringResource(R.string.search_no_events_found)
                            EventTypeOption.Artists -> stringResource(R.string.search_nothing_found)
                            is EventTypeOption.EventsType -> stringResource(R.string.search_no_events_found)
                            EventTypeOption.Festivals -> stringResource(R.string.search_no_events_found)
                            EventTypeOption.Venues -> stringResource(R.string.search_nothing_found)
                        }
                    }
                    // Matches and Recent both carry a results list. Any other suggestion state
                    // falls through to an empty list, which gives zero rows.
                    val items = (suggestions as? SearchSuggestions.State.Matches)?.results
                        ?: (suggestions as? SearchSuggestions.State.Recent)?.results
                        ?: emptyList()
                    // The empty lambda fills the slot where the Found branch passes loadMore, so
                    // suggestion lists never request another page. The footer slot receives the
                    // same suggestions state that chose the items.
                    SearchResultsList(
                        query.value,
                        items,
                        analytics,
                        loadStateHolder.value,
                        trigger,
                        {},
                        { result: SearchResult ->
                            searchActions.onResultClicked(result)
                            // searchActions sees the click before the caller's onResultClicked
                            // does, and the Found branch keeps the same order.
                            onResultClicked(result)
                        },
                        { SearchEmptyState(message, isRecent, loadStateHolder, searchActions) },
                        {
                            // Categories follow the list only when the loadState parameter is
                            // AllResultsType and the browse data has loaded. With Error or any
                            // other state, nothing is added.
                            if (loadState == EventTypeOption.AllResultsType) {
                                (resultsState.value as? BrowseViewModel.LoadState.Loaded)?.let {
                                    renderCategories(it.content, onCategorySelected, onCollectionSelected, onGenreSelected)
                                }
                            }
                        },
                        { SuggestionsFooter(suggestions, searchActions, loadStateHolder) },
                    )
                }
            }

            is SearchContent.Results.Found -> SearchResultsList(
                query.value,
                results.items,
                analytics,
                loadStateHolder.value,
                trigger,
                { searchActions.loadMore(state, loadStateHolder.value, trigger) },
                { result: SearchResult ->
                    searchActions.onResultClicked(result)
                    onResultClicked(result)
                },
                {},
                null,
                { ResultsFooter(analytics, navigator) },
            )
        }
    }
}
