/*
 * Picks what to draw inside the scaffold padding from the organizer screen's view state: a
 * centered spinner before loading, an error panel on failure, or the events content once loaded.
 * In the loaded content, sorting, location, period, availability, load-more and reset actions
 * become messages sent to the view model. Menu clicks go to the listener and follow changes go to
 * the tracking sinks. The error panel's retry sends Retry for organizerId, while the separate
 * onRetry callback is only passed down to the events content.
 */
package app.nornelin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eventlist.EventListState.EventSortingState
import app.eventlist.EventListState.FilteredActiveEvents
import app.eventlist.EventListState.Filters
import app.follow.FollowTarget
import app.listener.NorneLinListener
import app.nornelin.OrganizerEntityViewModel.ViewState
import app.tracking2.TrackingSinks
import app.ui.button.ButtonProps
import app.ui.error.ErrorButtonType
import app.ui.error.ErrorState
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

/**
 * Holds no state of its own apart from the tracking effect, so all data arrives as parameters and
 * every interaction leaves through the view model, listener, tracking sinks or callbacks.
 */
@Composable
internal fun OrganizerContent(
    paddingValues: PaddingValues,
    state: ViewState,
    viewModel: OrganizerEntityViewModel,
    organizerId: ID,
    repository: TrackingSinks,
    header: EventSortingState,
    eventsSection: Filters,
    eventsState: FollowTarget,
    onLinkClick: (String) -> Unit,
    eventFilter: FilteredActiveEvents,
    onEventClick: (TallaLorInfo) -> Unit,
    listener: NorneLinListener,
    organizerName: String,
    organizerUrl: String,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    snackbarState: SnackbarHostState,
) {
    // The padding sits on the outer box, so the full-size spinner and error panel also stay inside
    // the scaffold insets.
    Box(
        modifier = Modifier.padding(paddingValues)
    ) {
        // Each branch replaces the whole box content, so the spinner, error and events are never
        // shown together.
        when (state) {
            is ViewState.Uninitialised -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }

            is ViewState.Failure -> ErrorState(
                modifier = Modifier.fillMaxSize(),
                error = state.error,
                message = stringResource(R.string.common_something_went_wrong),
                buttonType = ErrorButtonType.Primary(
                    ButtonProps(
                        text = stringResource(R.string.common_retry),
                        onClick = { viewModel.send(Retry(organizerId)) }
                    )
                )
            )

            is ViewState.Loaded -> {
                // Keyed on the brand, so the view is tracked once per distinct brand value;
                // recomposing, or a new Loaded state with an equal brand, does not track again.
                LaunchedEffect(state.organizerBrand) {
                    repository.trackNorneLinViewed(state.organizerBrand)
                }

                // The arguments are positional, so their order must match the parameter list of
                // OrganizerEventsContent; swapping two arguments of matching types would still
                // compile but route actions to the wrong message.
                OrganizerEventsContent(
                    repository,
                    state,
                    eventsState,
                    onLinkClick,
                    eventFilter,
                    header.selected,
                    header.options,
                    { viewModel.send(SortingSelected(it)) },
                    eventsSection.location,
                    { viewModel.send(LocationSelected(it)) },
                    eventsSection.period,
                    { viewModel.send(PeriodSelected(it)) },
                    eventsSection.dateRange,
                    eventsSection.showOnlyEventsWithAvailableTickets,
                    { viewModel.send(ShowOnlyEventsWithAvailableTicketsChanged(it)) },
                    onEventClick,
                    { menuItem, context ->
                        listener.onMenuItemClick(
                            menuItem,
                            context,
                            repository,
                            snackbarState,
                            organizerName,
                            organizerUrl,
                            onBack
                        )
                    },
                    { viewModel.send(LoadMoreEvents) },
                    { viewModel.send(ResetFilters) },
                    { isFollowing -> repository.trackFollowChanged(organizerId, state, isFollowing) },
                    onRetry
                )
            }
        }
    }
}
