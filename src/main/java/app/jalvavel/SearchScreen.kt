/*
 * Loads a page by its URL path and shows one of four states: nothing, an error with retry, an
 * empty message, or the page content with its events. The LaunchedEffect writes Empty or Error
 * into SearchViewModel.uiState itself and relies on applyPageDetails to set Content. Rendering
 * follows uiStateFlow. In the Content branch, event, loading and sorting flows from the view model
 * feed CalteFenScreen, and user actions go back as coroutines in viewModelScope. A snackbar host
 * and a filter-sheet flag are kept for the Content branch only.
 */
package app.jalvavel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.tracking2.TrackingSinks
import app.search.compose.SearchSheet as ImportViewState
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.ErrorState
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Shows nothing while Uninitialised. Page details are loaded once per urlPath and again on each
 * retry from the error, and each Content state gets its own effects and sheet flag.
 */
@Composable
fun SearchScreen(
    urlPath: String,
    tracker: TrackingSinks?,
    searchFlowFactory: ImportViewState,
    onBack: () -> Unit,
    onOpenBrowseEvents: () -> Unit,
    onOpenCalendar: () -> Unit,
    onOpenEvent: (ID) -> Unit,
    viewModel: SearchViewModel = hiltViewModel()
) {
    // Restarts whenever urlPath changes or the error's retry is tapped. The page must be applied
    // before events load, because loading reads the fields that applyPageDetails sets.
    val retries = remember { mutableIntStateOf(0) }
    LaunchedEffect(urlPath, retries.intValue) {
        try {
            // getOrThrow turns a failed result into an exception, so fetch errors reach the
            // Exception catch below and become the Error state.
            val page = viewModel.repository.executeByPath(urlPath).getOrThrow()
            // A null page means no match and gives Empty. Otherwise the Content state is set first
            // and the first events page then loads with loadingAll false.
            if (page == null) viewModel.uiState.value = SearchViewModel.UiState.Empty else { viewModel.applyPageDetails(page); viewModel.refresh(false) }
        } catch (e: CancellationException) {
            // Rethrown so that a change of urlPath or retries, or leaving composition, cancels the
            // effect instead of showing the cancellation as an Error.
            throw e
        } catch (e: Exception) {
            // The state stays Error during a retry until the new load sets Content, Empty or
            // another Error.
            viewModel.uiState.value = SearchViewModel.UiState.Error(e)
        }
    }
    // Only the latest state is drawn, and each branch sets up its own effects when it is entered.
    val state by viewModel.uiStateFlow.collectAsState()
    when (val currentState = state) {
        is SearchViewModel.UiState.Uninitialised -> Unit

        is SearchViewModel.UiState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Each tap increments retries, which restarts the loading effect above with the
                // same urlPath.
                ErrorState(
                    throwable = currentState.error,
                    actions = ButtonActions.Primary(
                        action = ButtonProps(
                            text = stringResource(
                                R.string.button_try_again
                            ),
                            onClick = { retries.intValue++ }
                        )
                    )
                )
            }
        }

        is SearchViewModel.UiState.Content -> {
            // Keyed on urlPath only, so later Content values for the same path do not track again.
            // The lambda keeps the Content it first saw.
            LaunchedEffect(urlPath) {
                tracker?.let { TrackEntityCollectionSuspend(it, currentState).run() }
            }
            val events by viewModel.searchRepository.events.collectAsState()
            // This flag shadows the outer state. It starts false until loading emits, and because
            // the flow replays one value a new collector gets the latest flag at once.
            val state by viewModel.loadingState.collectAsState(false)
            val sortingState by viewModel.searchRepository.sortingState.collectAsState()
            val scope = rememberCoroutineScope()
            // Remembered inside the Content branch, so the snackbar host is rebuilt if the screen
            // leaves Content and returns.
            val hostState = remember { SnackbarHostState() }
            val title = stringResource(R.string.events_loading_error_title)
            val description = stringResource(R.string.events_loading_error_description)
            val label = stringResource(R.string.error_try_again)
            val showFilters = remember { mutableStateOf(false) }
            // Collects for as long as Content stays shown. showSnackbar suspends until the
            // snackbar is dismissed, so signals that arrive meanwhile wait in the flow's one-slot
            // buffer.
            LaunchedEffect(Unit) {
                viewModel.refreshEventsFlow.collect { hostState.showSnackbar(label) }
            }
            // Sorting, reload and load-more run in viewModelScope rather than scope, so they
            // finish even if this branch leaves composition. A chosen sorting reloads everything
            // with that sorting, reload passes loadingAll true, and load-more passes false; the
            // last two use the current sorting.
            CalteFenScreen(
                snackbarHostState = hostState,
                onBack = onBack,
                onEventClick = { onOpenEvent(it.id) },
                uiState = currentState,
                events = events,
                isRefreshing = state,
                eventsSorting = sortingState.currentSorting,
                availableEventsSorting = sortingState.availableSortings,
                onEventsSortingSelected = { viewModel.viewModelScope.launch { viewModel.loadEvents(true, it) } },
                onReloadEvents = { viewModel.viewModelScope.launch { viewModel.refresh(true) } },
                onEventInterestedChanged = { _, hasEvents ->
                    if (hasEvents) {
                        onOpenCalendar()
                    } else {
                        // With no events to add, the error title is the message and the
                        // description is the action label. This is launched in scope because
                        // onEventInterestedChanged is not a suspend call.
                        scope.launch { hostState.showSnackbar(message = title, actionLabel = description) }
                    }
                },
                onFiltersClick = { showFilters.value = true },
                onLoadMoreEvents = { viewModel.viewModelScope.launch { viewModel.refresh(false) } },
            )
            // The sheet is closed right after a save is launched, without waiting for the reload
            // to finish.
            if (showFilters.value) {
                // A saved selection reloads the page by those filters, then its events.
                FilterSheet(
                    options = currentState.filters,
                    onDismiss = { showFilters.value = false },
                    onSave = {
                        viewModel.viewModelScope.launch { ReloadByFiltersCoroutine(viewModel, it).run() }
                        showFilters.value = false
                    },
                    searchFlowFactory = searchFlowFactory
                )
            }
        }

        is SearchViewModel.UiState.Empty -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The only action here leaves the screen through onOpenBrowseEvents. There is no
                // retry from Empty.
                EmptyState(
                    visual = Visual.Icon(R.drawable.ic_sad),
                    title = stringResource(R.string.empty_search_title),
                    subtitle = stringResource(R.string.empty_search_description),
                    actions = ButtonActions.Primary(
                        action = ButtonProps(
                            text = stringResource(R.string.search_button_browse_other_events),
                            onClick = onOpenBrowseEvents
                        )
                    )
                )
            }
        }
    }
}
