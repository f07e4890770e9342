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
import app.checkout.SupplierLambda
import app.belvodex.RaffleErrorLambda
import app.belvodex.RaffleLambda
import app.belvodex.SwitchDrawModifier
import app.eventlist.ActiveEventsFilterLogic
import app.listing.compose.ListingComposeAction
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
    private val snackbarState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Each branch handles one UI state; Uninitialised shows only a centred spinner.
            when (val currentState = state) {
                is VenueViewModel.VenueUiState.Uninitialised -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is VenueViewModel.VenueUiState.Error -> {
                    // Title and button text are read from string resources by numeric id.
                    ErrorState(
                        modifier = Modifier.fillMaxSize(),
                        error = currentState.error,
                        title = stringResource(2132017787),
                        button = ButtonActions.Primary(
                            ButtonProps(
                                text = stringResource(2132017413),
                                onClick = remember(viewModel, venueId) {
                                    // Remembered per viewModel and venueId, so the click object is
                                    // rebuilt only when one of them changes.
                                    CollectionEntityViewModel(
                                        0,
                                        viewModel,
                                        venueId
                                    )
                                }
                            )
                        )
                    )
                }

                is VenueViewModel.VenueUiState.Loaded -> {
                    // Keyed on Unit, so the view is tracked once while this branch stays composed.
                    // A new Loaded state with other data does not track again, but leaving Loaded
                    // and returning does.
                    LaunchedEffect(Unit) {
                        analytics.entityCollectionAnalytics.trackEntityCollectionViewed(
                            venueId.extractUUID(),
                            currentState.displayName,
                            "venue"
                        )
                    }
                    val eventSorting = eventFilters.currentSortOrder
                    val primaryGenre = eventFilters.primaryGenreCategory
                    // Arguments are positional, so their order must match the parameter list of
                    // VenueDetailsContent.
                    VenueDetailsContent(
                        analytics,
                        currentState,
                        filteredEvents,
                        eventSorting,
                        primaryGenre,
                        remember(viewModel) {
                            // These wrappers are keyed only on viewModel and survive recomposition
                            // until the view model instance changes. The integer beside each is
                            // passed through unchanged.
                            SwitchDrawModifier(viewModel, 1)
                        },
                        filterState.genreFilter,
                        remember(viewModel) {
                            ClientWrapper(viewModel)
                        },
                        filterState.showEventsNearMe,
                        filterState.eventRadius,
                        remember(viewModel) {
                            EventModelCore(viewModel, 0)
                        },
                        filterState.sortOrder,
                        remember(viewModel) {
                            RaffleLambda(viewModel, 1)
                        },
                        filterState.genrePreview,
                        remember(viewModel) {
                            RaffleErrorLambda(viewModel, 2)
                        },
                        onPartnerEvent,
                        onFergusonEvent,
                        remember(analytics, currentState, onEventClick) {
                            // Rebuilt when currentState changes, so clicks are handled with the
                            // latest loaded data.
                            Maintenance(
                                analytics,
                                currentState,
                                onEventClick
                            )
                        },
                        remember(scope, analytics, snackbarMessage, snackbarActionLabel, onBackButton) {
                            // Tapping the snackbar action runs onBackButton.
                            VenueEventClickHandler(
                                scope = scope,
                                analytics = analytics,
                                eventActions = snackbarState,
                                snackbarMessage = snackbarMessage,
                                snackbarActionLabel = snackbarActionLabel,
                                onDone = onBackButton
                            )
                        },
                        remember(viewModel) {
                            SupplierLambda(viewModel, 2)
                        },
                        remember(viewModel) {
                            ListingComposeAction(viewModel, 1)
                        },
                        onRetry
                    )
                }
            }
        }
    }
}
