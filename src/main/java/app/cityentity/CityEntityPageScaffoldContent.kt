/*
 * Renders the city page body inside the scaffold padding by switching on the city state. It shows
 * a centred spinner while Uninitialised, an error view with a retry button on Failed, and the full
 * event content once Loaded. In the Loaded branch it logs one city view and reads the filter
 * values from the sorting and filter state holders. Each filter change goes to the matching
 * view-model method. The click, retry and favourite handlers are callable objects held in
 * remember, so they keep their identity across recompositions while their keys stay equal.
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
import app.city.entity.CityEntityViewModel
import app.city.entity.CityEntityViewModel.CityEntityState
import app.eventlist.ActiveEventsFilterLogic
import app.listing.compose.CartActionHandler
import app.tracking2.CatalogGridParams
import app.ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

@Composable
fun CityEntityPageScaffoldContent(
    paddingValues: PaddingValues,
    state: CityEntityState,
    viewModel: CityEntityViewModel,
    cityId: ID,
    eventTrackingViewModel: CatalogGridParams,
    activeEventsFilterOption: ActiveEventsFilterLogic.EventSortingState,
    activeEventsFilterState: ActiveEventsFilterLogic.Filters,
    filteredEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
    onShareClick: (String) -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onVenueClick: (ID) -> Unit,
    scope: CoroutineScope,
    snackbarMessage: String,
    snackbarActionLabel: String,
    onSnackbarAction: () -> Unit,
    onBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // The padding is applied once on this outer box, so every state branch below is inset by the
    // same scaffold padding.
    Box(
        modifier = Modifier.padding(
            paddingValues = paddingValues,
        ),
    ) {
        when (state) {
            is CityEntityState.Uninitialised -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            is CityEntityState.Failed -> {
                // The retry handler is remembered per viewModel and cityId, so a new
                // CartActionHandler is built only when one of those changes.
                ErrorStateView.ErrorState(
                    error = state.error,
                    title = stringResource(2132017787),
                    actions = ButtonActions.Primary(
                        primaryAction = ButtonProps(
                            text = stringResource(2132017413),
                            onClick = remember(viewModel, cityId) { CartActionHandler(viewModel, cityId) },
                        ),
                    ),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is CityEntityState.Loaded -> {
                // Keyed on Unit, this runs once each time the Loaded branch enters composition. A
                // later Loaded state with new data does not log again. Going to Failed and back to
                // Loaded leaves and re-enters composition, so it logs again.
                LaunchedEffect(Unit) {
                    CityViewTracker(eventTrackingViewModel, cityId, state)
                }
                // The filter, refresh and load-more lambdas are recreated on each recomposition.
                // Only the event-click and favourite handlers are remembered.
                VenueEntityContent(
                    trackingViewModel = eventTrackingViewModel,
                    filteredEventsState = filteredEvents,
                    state = state,
                    currentSorting = activeEventsFilterOption.currentSorting,
                    availableSortings = activeEventsFilterOption.availableSortings,
                    onSortingChanged = { viewModel.onSortingChanged(it) },
                    selectedPeriod = activeEventsFilterState.selectedPeriod,
                    onPeriodChanged = { viewModel.onPeriodChanged(it) },
                    customPeriod = activeEventsFilterState.customPeriod,
                    showOnlyAvailable = activeEventsFilterState.showOnlyAvailable,
                    onShowOnlyAvailableChanged = { viewModel.onShowOnlyAvailableChanged(it) },
                    selectedCategory = activeEventsFilterState.selectedCategory,
                    onCategoryChanged = { viewModel.onCategoryChanged(it) },
                    selectedGenres = activeEventsFilterState.selectedGenres,
                    onGenresChanged = { viewModel.onGenresChanged(it) },
                    onShareClick = { onShareClick(state.name) },
                    onEventClick = remember(eventTrackingViewModel, state, onEventClick) {
                        // State is one of the remember keys, so a new Loaded state yields a new
                        // tracker that reports that state's city id and name.
                        CityEventClickTracker(eventTrackingViewModel, state, onEventClick)
                    },
                    onVenueClick = onVenueClick,
                    onRefresh = { viewModel.refresh() },
                    onLoadMore = { viewModel.loadMore() },
                    onFavouriteToggle = remember(
                        scope,
                        eventTrackingViewModel,
                        snackbarMessage,
                        snackbarActionLabel,
                        onSnackbarAction,
                    ) {
                        // Snackbars are launched on the passed-in scope, so they follow that
                        // scope's lifetime rather than this branch's composition.
                        EventFavouriteToggle(
                            scope,
                            eventTrackingViewModel,
                            snackbarHostState,
                            snackbarMessage,
                            snackbarActionLabel,
                            onSnackbarAction,
                        )
                    },
                    onBack = onBack,
                )
            }
        }
    }
}
