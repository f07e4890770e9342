/*
 * Chooses what the venue screen shows from the current VenueUiState: a centred spinner before
 * loading, an error view with a retry button, or the full venue page once a VenueEntity is
 * present. In the loaded case it records one view event. It then wires the page's sorting, period,
 * category, genre, load-more and reload callbacks to the view model's event filter logic, each
 * launched on the view model scope with the venue as organiser filter. Filter values and event
 * lists come in from the caller. Event clicks are tracked before being forwarded, and favourite
 * changes go to VenueEventClickHandler.
 */
package app.cityentity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.listing2.GenreTag as GenreTag2
import com.dallaza.android.core.model.discovery.Category
import kotlinx.coroutines.launch
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.GeoInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import ui.button.ButtonProps

/** Venue page content inside the given padding.
 *  Branches on the sealed VenueUiState type. */
class VenueEntityPageContent(
    private val state: VenueViewModel.VenueUiState,
    private val viewModel: VenueViewModel,
    private val venueId: ID,
    private val analytics: TrackingSinks,
    private val eventFilters: ActiveEventsFilterLogic.EventSortingState,
    private val filterState: ActiveEventsFilterLogic.Filters,
    private val filteredEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
    private val onPartnerEvent: (ID) -> Unit,
    private val onFergusonEvent: (GeoInfo, String) -> Unit,
    private val onEventClick: (TallaLorInfo) -> Unit,
    private val scope: CoroutineScope,
    private val snackbarMessage: String,
    private val snackbarActionLabel: String,
    private val onBackButton: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val snackbarState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Binding the state to a local lets the smart casts in each branch reach its fields,
            // such as error and displayName.
            when (val currentState = state) {
                VenueViewModel.VenueUiState.Uninitialised -> {
                    // Fills the padded area so the spinner sits in its centre while no data has
                    // arrived.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is VenueViewModel.VenueUiState.Error -> {
                    // Shows the error from the state with a single primary Try again button that
                    // runs onRetry; the remembered callback is kept until viewModel or venueId
                    // changes.
                    ErrorState(
                        modifier = Modifier.fillMaxSize(),
                        throwable = currentState.error,
                        title = stringResource(R.string.generic_error_title),
                        actions = ButtonActions.Primary(
                            ButtonProps(
                                text = stringResource(R.string.button_try_again),
                                onClick = remember(viewModel, venueId) {
                                    onRetry
                                }
                            )
                        )
                    )
                }

                is VenueViewModel.VenueUiState.VenueEntity -> {
                    // Keyed on Unit, the effect runs once each time this branch enters
                    // composition, not on every recomposition or on a later change to displayName;
                    // leaving for the error or loading branch and coming back tracks the view
                    // again.
                    LaunchedEffect(Unit) {
                        // The view is reported with the venue's UUID, its display name and the
                        // fixed entity type "venue", the same values the event click tracking
                        // uses.
                        analytics.entityCollection.trackEntityCollectionViewed(
                            venueId.extractUUID(),
                            currentState.displayName,
                            "venue"
                        )
                    }
                    // Every filter callback launches loadAndUpdateStates on the view model's scope
                    // using the analytics io dispatcher and always passes organiserFilter =
                    // venueId, so results stay limited to this venue; only the changed filter is
                    // passed alongside. A Period choice also sends dateRange = null, while a
                    // DateRange choice sends only the range. onLoadMore passes loadingAll = false,
                    // onReload passes just the venue, and both end in Unit so the lambdas return
                    // Unit rather than the launched Job.
                    VenueEntityPage(
                        analytics = analytics,
                        venue = currentState,
                        events = filteredEvents,
                        eventList = eventFilters,
                        onSortingChange = remember(viewModel) {
                            // These wrappers are keyed only on viewModel and survive recomposition
                            // until the view model instance changes.
                            { sorting: EventSorting -> viewModel.viewModelScope.launch(viewModel.analytics.io) { viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, sorting = sorting) } }
                        },
                        period = filterState.period,
                        dateRange = filterState.dateRange,
                        onPeriodChange = remember(viewModel) {
                            { value: FilterItem.PeriodFilter.PeriodFilterValue -> viewModel.viewModelScope.launch(viewModel.analytics.io) { when (value) { is FilterItem.PeriodFilter.PeriodFilterValue.Period -> viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, period = value.period, dateRange = null); is FilterItem.PeriodFilter.PeriodFilterValue.DateRange -> viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, dateRange = value.dateRange) } } }
                        },
                        category = filterState.category,
                        onCategoryChange = remember(viewModel) {
                            { category: Category -> viewModel.viewModelScope.launch(viewModel.analytics.io) { viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, category = category) } }
                        },
                        selectedTags = filterState.genres,
                        onSelectedTagsChange = remember(viewModel) {
                            { genres: Set<GenreTag2> -> viewModel.viewModelScope.launch(viewModel.analytics.io) { viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, genres = genres) } }
                        },
                        onOpenCity = onPartnerEvent,
                        onOpenMap = onFergusonEvent,
                        onOpenEvent = remember(analytics, currentState, onEventClick) {
                            // Rebuilt when currentState changes, so clicks are tracked with the
                            // latest loaded data, then forwarded.
                            { event: TallaLorInfo -> analytics.entityCollection.trackEntityCollectionItemClicked(venueId.extractUUID(), currentState.displayName, "venue", event.id.extractUUID(), event.name); onEventClick(event) }
                        },
                        onEventFavoriteChange = remember(scope, analytics, snackbarMessage, snackbarActionLabel, onBackButton) {
                            // The handler object itself is the (event, flag) callback, so the page
                            // calls it directly; it is rebuilt when scope, analytics, the snackbar
                            // texts or onBackButton change, and it shows its message through the
                            // caller's snackbarState.
                            VenueEventClickHandler(
                                scope = scope,
                                analytics = analytics,
                                eventActions = snackbarState,
                                snackbarMessage = snackbarMessage,
                                snackbarActionLabel = snackbarActionLabel,
                                onDone = onBackButton
                            )
                        },
                        onLoadMore = remember(viewModel) {
                            { viewModel.viewModelScope.launch(viewModel.analytics.io) { viewModel.eventFilterLogic.loadAndUpdateStates(loadingAll = false, organiserFilter = venueId) }; Unit }
                        },
                        onReload = remember(viewModel) {
                            { viewModel.viewModelScope.launch(viewModel.analytics.io) { viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId) }; Unit }
                        },
                        onOpenCalendar = onOpenCalendar,
                        onBack = onBackButton,
                    )
                }
            }
        }
    }
}
