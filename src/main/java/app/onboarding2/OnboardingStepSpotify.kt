/*
 * Hosts the Spotify onboarding step as a titled panel. On first composition it runs
 * SpotifyFollowStepSuspend and starts CollectFollowStateSuspend, which gets the snackbar host and
 * error text. Each new artists state restarts ContinueWhenReadySuspend with onNext.
 * followAllEnabled chooses the layout. One layout is an artist list with account buttons and the
 * snackbar host. The other is PracticalScopeContent with a skip button and no snackbar host.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas2.PanelState
import app.compose.lambdas2.TitledPanel
import app.tracking2.TrackingSinks
import theme.LocalSolarTypography
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingStepSpotify(
    callback: TrackingSinks,
    onNext: () -> Unit,
    onBack: () -> Unit,
    viewModel: OnboardingStepSpotifyViewModel = hiltViewModel()
) {
    val icon = R.drawable.onboarding_step_spotify_icon
    // This limit is passed as the last panel argument in both layouts.
    val spotifySearchFollowAllLimit = 5
    val enabled = viewModel.followAllEnabled
    // Keyed on Unit, this captures the flag from the first composition only and does not rerun if
    // the flag later changes.
    LaunchedEffect(Unit) { SpotifyFollowStepSuspend(enabled, callback) }

    // remember keeps one SnackbarHostState across recompositions, so the collector and the panel
    // share the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    val state = viewModel.artistsState.collectAsState().value
    // filter is null whenever the state is not the Artists case, and the child content receives
    // that null.
    val filter = state as? OnboardingStepSpotifyViewModel.BulkFollowState.Artists
    // Keying on state cancels the previous run and starts a new one for every distinct state
    // value.
    LaunchedEffect(state) { ContinueWhenReadySuspend(state, onNext) }
    // The message is resolved here because stringResource needs a composition, which the suspend
    // function does not have.
    val message = stringResource(R.string.generic_error_title)
    LaunchedEffect(Unit) { CollectFollowStateSuspend(viewModel, snackbarHostState, message) }

    if (enabled) {
        TitledPanel.showPanel(
            stringResource(R.string.onboarding_step_spotify_string_4),
            LocalSolarTypography.current.largeTitle,
            stringResource(R.string.onboarding_step_spotify_string_3),
            icon,
            116.dp,
            onBack,
            { AccountStepButtons(onNext, filter, viewModel) },
            snackbarHostState,
            PanelState.Practical(remember(filter, viewModel) {
                { item { ArtistListItems(filter, viewModel) } }
            }),
            spotifySearchFollowAllLimit
        )
    } else {
        TitledPanel.showPanel(
            stringResource(R.string.onboarding_step_spotify_string_2),
            LocalSolarTypography.current.largeTitle,
            stringResource(R.string.onboarding_step_spotify_string),
            icon,
            116.dp,
            onBack,
            { SkipButtonContent(onNext) },
            null,
            PanelState.Practical(remember(filter, callback, viewModel) {
                { PracticalScopeContent(filter, callback, viewModel) }
            }),
            spotifySearchFollowAllLimit
        )
    }
}
