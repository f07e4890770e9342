/*
 * Renders the artist entity screen for one UiState snapshot. While uninitialised it shows a
 * centered spinner, on failure an error view with a retry button, and on success the filter bar
 * with the page's data and callbacks. Every dependency is a constructor field, so the composable
 * invoke only reads them, and callers build a new instance with a new state to switch branches. On
 * success, each callback object is built through remember, and several are small function classes
 * that share the same view model, analytics sinks and success state the page was given.
 */
package app.artist.entity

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
import app.eventlist.ActiveEventsFilterLogic
import app.follow.FollowTarget
import app.tracking2.TrackingSinks
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

class ArtistEntityPageContent(
    private val state: ArtistEntityViewModel.UiState,
    private val screenState: ArtistEntityViewModel,
    private val artistId: ID,
    private val analytics: TrackingSinks,
    private val viewState: ActiveEventsFilterLogic.Filters,
    private val trackingData: FollowTarget,
    private val onLinkClick: Function1<String, Unit>,
    private val actionState: ActiveEventsFilterLogic.FilteredActiveEvents,
    private val onEventClick: Function1<TallaLorInfo, Unit>,
    private val onArtistClick: Function1<ArtistTileInfo, Unit>,
    private val onTagClick: Function1<String, Unit>,
    private val onBack: Function0<Unit>,
    private val scope: CoroutineScope,
    private val snackbarMessage: String,
    private val snackbarActionLabel: String,
    private val onRetry: Function0<Unit>,
    private val onFollow: Function0<Unit>,
    private val snackbarState: SnackbarHostState
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied once here, so all three branches sit inside the same
        // inset area.
        Box(modifier = Modifier.padding(paddingValues)) {
            // Copying the property to a local lets each branch read Error and Success fields
            // through a smart cast.
            val pageState = state
            when (pageState) {
                is ArtistEntityViewModel.UiState.Uninitialised -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                is ArtistEntityViewModel.UiState.Error -> {
                    // The retry handler is remembered against the view model and artist id, so
                    // recompositions reuse one handler until either changes.
                    ErrorStateView(
                        modifier = Modifier.fillMaxSize(),
                        error = pageState.error,
                        title = stringResource(2132017787),
                        action = ButtonActions.Primary(
                            ButtonProps(
                                text = stringResource(2132017413),
                                onClick = remember(screenState, artistId) {
                                    ArtistActionRunnable(0, screenState, artistId)
                                }
                            )
                        )
                    )
                }
                is ArtistEntityViewModel.UiState.Success -> {
                    // Keyed on Unit, the view event fires once each time the Success branch enters
                    // composition, not on every recomposition; leaving for another state and
                    // coming back logs it again.
                    LaunchedEffect(Unit) {
                        analytics.entityCollection.trackEntityCollectionViewed(
                            artistId.extractUUID(),
                            pageState.name,
                            "artist"
                        )
                    }
                    // The three filter values are read from the current filters snapshot and
                    // passed to the filter bar as separate arguments.
                    val period = viewState.period
                    val location = viewState.location
                    val showOnlyAvailable = viewState.showOnlyEventsWithAvailableTickets
                    // Each remember below keys on what its callback captures, so the filter bar
                    // gets the same instance across recompositions and a new one only when, for
                    // example, the success state or view model changes.
                    ArtistFilterCoordinator.FilterBar(
                        analytics,
                        pageState,
                        trackingData,
                        onLinkClick,
                        actionState,
                        period,
                        remember(screenState) { ArtistSocialClickHandler(screenState, 0) },
                        location,
                        remember(screenState) { ArtistPageActionFunction(screenState, 0) },
                        showOnlyAvailable,
                        remember(screenState) { ToggleHandler(screenState) },
                        remember(analytics, pageState) { TagPageToggleFunction(analytics, pageState) },
                        remember(analytics, pageState, onEventClick) {
                            // Records the item click against this artist before handing the event
                            // on to onEventClick.
                            TallaLorClickFunction(analytics, pageState, onEventClick)
                        },
                        onArtistClick,
                        remember(screenState) { CloseDialogLambda(screenState) },
                        onTagClick,
                        onBack,
                        remember(screenState) { LaunchScopeAction(screenState) },
                        remember(scope, analytics, snackbarMessage, snackbarActionLabel, onRetry) {
                            // Reports follows and offers an undo through the snackbar, whose
                            // action runs onRetry when tapped.
                            ArtistFollowAction(
                                scope,
                                analytics,
                                snackbarState,
                                snackbarMessage,
                                snackbarActionLabel,
                                onRetry
                            )
                        },
                        onFollow
                    )
                }
            }
        }
    }
}
