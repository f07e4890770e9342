/*
 * Renders the Spotify connect step and reacts to the view model's one-shot connection events. The
 * login launcher passes a token, a cancel or an error to the view model, which updates
 * artistsState and emits a SpotifyConnectionResult. The LaunchedEffect collector turns Connected
 * with no artists, and Skipped, into onNext, and turns Error into a snackbar. The screen also
 * collects artistsState to decide whether the content shows its connecting state.
 */
package app.onboarding2

import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas2.TitledPanel
import app.compose.lambdas2.PanelState
import app.tracking2.TrackingSinks
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OnboardingStepSpotify(
    tracking: TrackingSinks,
    onNext: () -> Unit,
    onBack: () -> Unit,
    viewModel: OnboardingStepSpotifyViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The safe cast yields null when the context is not a ComponentActivity, and the content then
    // receives a null activity.
    val activity = context as? ComponentActivity

    // Snackbar host state and strings
    val snackbarHostState = remember { SnackbarHostState() }
    val spotifyPutArtistsError = stringResource(R.string.spotify_put_artists_error)

    LaunchedEffect(Unit) {
        // The event flow keeps no replay, so events emitted before this collector starts are not
        // delivered; keying on Unit keeps one collector for the screen's lifetime.
        viewModel.eventsFlow.collectLatest { event ->
            when (event) {
                is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Connected -> {
                    val state = viewModel.artistsState.value
                    // A successful connection that produced artists stays on this step so the user
                    // can follow them; only a missing or empty list advances.
                    if (state !is OnboardingStepSpotifyViewModel.BulkFollowState.Artists || state.artists.isEmpty()) {
                        // Spotify connected but no artists to show – continue onboarding
                        onNext()
                    }
                }
                is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Error -> {
                    // showSnackbar suspends until the snackbar is dismissed, and collectLatest
                    // cancels it if another event arrives first.
                    snackbarHostState.showSnackbar(
                        spotifyPutArtistsError,
                    )
                }
                is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Skipped -> {
                    onNext()
                }
            }
        }
    }



    val loginLauncher = viewModel.contentLayout.rememberSpotifyLoginLauncher(
        onTokenSuccess = { token ->
            viewModel.handleSpotifyToken(token)
        },
        onUserCancel = {
            viewModel.onSpotifyCancel()
        },
        onTokenError = {
            viewModel.onSpotifyError()
        },
    )

    val state by viewModel.artistsState.collectAsState()
    val isConnecting = state is OnboardingStepSpotifyViewModel.BulkFollowState.Connecting

    TitledPanel.showPanel(
        title = stringResource(R.string.step_spotify_header),
        centerContent = stringResource(R.string.step_spotify_subtitle),
        dynamicImage = R.drawable.ic_figure_guitar,
        onBackPressed = {
            onBack()
        },
        panelContent = {
            OnboardingSpotifyStepContent(
                isConnecting = isConnecting,
                viewModel = viewModel,
                activity = activity,
                context = context,
                loginLauncher = loginLauncher
            )
        }
        ,
        snackbarHostState = snackbarHostState,
        inputs = PanelState.Practical(null),
        step = 4
    )
}
