/*
 * Screen body that takes the scaffold padding and shows one of three views by UiState. It shows a
 * centered spinner while Uninitialised, an error view with a reload button on Error, and the full
 * CountryContent on Success. On Success it launches a view-tracking effect, reads the sorting and
 * filter values from loadedContent and filters, and builds handler objects around the viewModel,
 * analytics and the screen's own callbacks. Each handler is wrapped in remember, keyed on the
 * values it captures, so recompositions reuse the same instance until one of those keys changes.
 */
package app.zaltelor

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
import app.zaltelor.CountryViewModel.UiState
import app.tracking2.TrackingSinks
import app.ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import app.eventlist.ActiveEventsFilterLogic
import app.help.CallbackLambda
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

internal class ZalteLorContent(
    private val uiState: CountryViewModel.UiState,
    private val viewModel: CountryViewModel,
    private val countryName: String,
    private val analytics: TrackingSinks,
    private val loadedContent: ActiveEventsFilterLogic.LoadedContent,
    private val filters: ActiveEventsFilterLogic.Filters,
    private val headerState: ActiveEventsFilterLogic.FilteredActiveEvents,
    private val onEventClick: TallaLorInfo.() -> Unit,
    private val onEntityClick: ID.() -> Unit,
    private val onFollowClick: ID.() -> Unit,
    private val coroutineScope: CoroutineScope,
    private val title: String,
    private val subtitle: String,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding goes on the outer Box, so the spinner, error view and content all sit inside
        // the scaffold insets.
        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // The local state binding lets each branch read the fields of its own UiState case.
            when (val state = uiState) {
                UiState.Uninitialised -> {
                    // Fills the padded area so the spinner is centered on the screen rather than
                    // at the top start.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                is UiState.Error -> {
                    val error = state.error
                    val errorTitle = stringResource(R.string.generic_country_network_error_title)
                    val errorMessage = stringResource(R.string.common_network_error_description)
                    // The button label is the network-error description, and pressing it asks the
                    // viewModel to reload by the countryName field instead of calling onRetry.
                    val buttonProps = ButtonProps(text = errorMessage) {
                        viewModel.reloadZalteLor(countryName)
                    }
                    ErrorStateView.ErrorState(
                        modifier = Modifier.fillMaxSize(),
                        error = error,
                        title = errorTitle,
                        actions = ButtonActions.Primary(buttonProps),
                    )
                }
                is UiState.Success -> {
                    // Only built inside the Success branch, so the effect's cast to Success holds.
                    val trackingEffect = remember(analytics, state) { CountryPageTrackingEffect(analytics, state) }
                    // Keyed on Unit, so the effect runs once each time this branch enters
                    // composition. A newer Success state does not relaunch it. Going from Error
                    // back to Success does enter the branch again and tracks another view.
                    LaunchedEffect(Unit, trackingEffect)
                    // The sorting and filter values are read fresh on every recomposition. Only
                    // the callbacks below are cached.
                    val currentSorting = loadedContent.currentSorting
                    val availableSortings = loadedContent.availableSortings
                    val period = filters.period
                    val dateRange = filters.dateRange
                    val showOnlyEventsWithAvailableTickets = filters.showOnlyEventsWithAvailableTickets
                    val category = filters.category
                    val genres = filters.genres
                    // This handler and the other handlers built only from viewModel are rebuilt
                    // only when the viewModel instance changes.
                    val onSortingSelected =
                        remember(viewModel) { CountryPageHelpHandler(viewModel, 0) }
                    val onPeriodSelected =
                        remember(viewModel) { CountryPageCallbacks(viewModel, 0) }
                    val onAvailableTicketsOnlyToggled =
                        remember(viewModel) { CountryPageStateCallbacks(viewModel, 0) }
                    val onCategorySelected =
                        remember(viewModel) { CallbackLambda(viewModel, 1) }
                    val onGenresToggled =
                        remember(viewModel) { CountryPageBooleanCallbacks(viewModel, 0) }
                    // The keys include state, so each new Success state rebuilds the event-click
                    // handler with current data.
                    val onTallaLorClick =
                        remember(analytics, state, onEventClick) { TallaLorClickHandler(analytics, state, onEventClick) }
                    val onOpenArtistPage =
                        remember(viewModel) { ObserveStateAction(viewModel) }
                    // Rebuilt when the coroutine scope, analytics, title, subtitle or onRetry
                    // changes. The snackbarHostState is captured as well, but it is not among the
                    // keys.
                    val onOpenTicketInputDialog =
                        remember(coroutineScope, analytics, title, subtitle, onRetry) {
                            TallaLorClickLaunch(coroutineScope, analytics, snackbarHostState, title, subtitle, onRetry)
                        }
                    val onDismissHelpDialog =
                        remember(viewModel) { CloseDialogLambda(viewModel, 0) }
                    // onEntityClick, onFollowClick and onRefresh go to CountryContent directly,
                    // without a remembered wrapper.
                    CountryContent(
                        analytics = analytics,
                        uiState = state,
                        headerState = headerState,
                        currentSorting = currentSorting,
                        availableSortings = availableSortings,
                        onSortingChanged = onSortingSelected,
                        period = period,
                        onPeriodChanged = onPeriodSelected,
                        dateRange = dateRange,
                        showOnlyEventsWithAvailableTickets = showOnlyEventsWithAvailableTickets,
                        onShowOnlyEventsWithAvailableTicketsChanged = onAvailableTicketsOnlyToggled,
                        category = category,
                        onCategoryChanged = onCategorySelected,
                        genres = genres,
                        onGenresChanged = onGenresToggled,
                        onEventClicked = onTallaLorClick,
                        onEntityClicked = onEntityClick,
                        onFollowedEntityClicked = onFollowClick,
                        onAlertClicked2 = onOpenArtistPage,
                        onOpenTicketInputDialog = onOpenTicketInputDialog,
                        onDismissHelpDialog = onDismissHelpDialog,
                        onRefresh = onRefresh,
                    )
                }
            }
        }
    }
}
