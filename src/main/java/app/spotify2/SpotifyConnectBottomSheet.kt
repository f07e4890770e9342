/*
 * Shows a full-height modal bottom sheet that connects Spotify and then lists the imported
 * artists. When the content first composes, it resets the view model to Loading. While in Loading
 * it launches the OAuth login, and a returned token makes the view model fetch artists. The
 * resulting uiState chooses between the artist list, the list with a follow error, or a bare top
 * bar. Every call to onDismiss in this file passes false.
 */
package app.spotify2

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LocalSolarColors as LocalSolarBorderRadius
import com.dallaza.android.tracking.source.Spotify.ConnectLocation

/**
 * Ask the user to connect spotify, if they want to import their artists.
 * Also shows the list of imported artists.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ModalSpotifyConnectSheet(
    connectLocation: ConnectLocation,
    onDismiss: (Boolean) -> Unit,
    onBack: (() -> Unit)?,
) {
    // With skipPartiallyExpanded the sheet opens straight to full height and never rests
    // half-expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissing by gesture reports false. ZeroPaddingProvider gives the content zero window
    // insets.
    ModalBottomSheet(
        onDismissRequest = { onDismiss(false) },
        sheetState = sheetState,
        containerColor = LocalSolarBorderRadius.current.surface,
        dragHandle = SpacerComposables.spacer,
        contentWindowInsets = ZeroPaddingProvider,
        content = {
            ModalSheetContent(
                onBack = onBack,
                location = connectLocation,
                onDismiss = onDismiss,
            ).apply { Content() }
        },
    )
}

/**
 * Drives the connect flow from the view model's uiState. The view model defaults to the
 * Hilt-provided instance.
 */
@Composable
internal fun SpotifyConnectSheetContent(
    location: ConnectLocation,
    onDismiss: (Boolean) -> Unit,
    modifier: Modifier,
    onBack: (() -> Unit)?,
    viewModel: SpotifyViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Walk up the context wrappers to the hosting activity.
    var activityContext: Context = context
    // Unwraps ContextWrapper layers until a ComponentActivity appears; a themed wrapper around the
    // activity, for example, takes one step. Reaching a context that is not a wrapper throws,
    // because the login launch needs the activity.
    while (activityContext !is ComponentActivity) {
        if (activityContext !is ContextWrapper) {
            throw IllegalStateException("SpotifyConnectBottomSheet must be composed under a ComponentActivity")
        }
        activityContext = activityContext.baseContext
    }
    val activity = activityContext as ComponentActivity
    // Keyed on Unit, this runs once when the content enters composition: it cancels any earlier
    // job and forces Loading, so the Loading branch below starts a new login.
    LaunchedEffect(Unit) {
        ConnectStateResetCoroutine(
            viewModel = viewModel,
        ).apply { invoke() }
    }

    val oAuthHandler = viewModel.spotifyLoginLauncher

    // Remembered per view model and location, so the login launcher gets a stable callback. A
    // delivered token starts the artist fetch for this location.
    val handleResult = remember(viewModel, location) {
        SpotifyConnectTokenHandler(viewModel, location)
    }

    val onLoginFailed = remember(viewModel, context) {
        LoginFailureHandler(viewModel, context)
    }

    // When the caller passes no onBack, cancelling the login dismisses the sheet with false.
    val effectiveOnBack = onBack ?: remember(onDismiss) {
        { onDismiss(false) }
    }

    // The login launcher is created during composition in oAuthHandler's scope, and the Loading
    // branch later hands it to launchLogin.
    val launcher = with(oAuthHandler) {
        rememberSpotifyLoginLauncher(
            onAccessToken = handleResult,
            onAuthFailed = onLoginFailed,
            onCancelled = effectiveOnBack,
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // collectAsState recomposes this column on each uiState change, and each state variant
        // renders its own branch.
        when (val uiState = viewModel.uiState.collectAsState().value) {
            is SpotifyViewModel.ArtistListState.Loading -> {
                // The login launches once each time the Loading branch enters composition; leaving
                // Loading and entering it again launches another login.
                LaunchedEffect(Unit) {
                    OAuthLaunchCoroutine(
                        viewModel = viewModel,
                        context = context,
                        activity = activity,
                        launcher = launcher,
                    ).apply { invoke() }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            is SpotifyViewModel.ArtistListState.Available -> {
                // The IdConsumer is remembered per view model, and Done dismisses with false.
                SpotifyArtists(
                    artists = uiState.entries,
                    onToggleFollow = remember(viewModel) {
                        // Routes the artist ID to toggleFollowArtist.
                        IdConsumer(viewModel)
                    },
                    onDone = remember(onDismiss) {
                        { onDismiss(false) }
                    },
                )
            }
            is SpotifyViewModel.ArtistListState.FollowUnfollowError -> {
                // Shows the same list as Available and also passes the follow or unfollow error as
                // throwable.
                SpotifyArtists(
                    artists = uiState.entries,
                    onToggleFollow = remember(viewModel) {
                        IdConsumer(viewModel)
                    },
                    throwable = uiState.error,
                    onDone = remember(onDismiss) {
                        { onDismiss(false) }
                    },
                )
            }
            is SpotifyViewModel.ArtistListState.Empty -> {
                // With no artists, only a back bar is shown; without onBack it dismisses with
                // false.
                TopBarWithBack(
                    navigateBack = onBack ?: remember(onDismiss) {
                        { onDismiss(false) }
                    },
                )
            }
            is SpotifyViewModel.ArtistListState.FatalError -> {
                // A fatal error shows only a navigate-up bar with the same fallback to dismissing.
                TopBarWithNavigateUp(
                    navigateBack = onBack ?: remember(onDismiss) {
                        { onDismiss(false) }
                    },
                )
            }
        }
    }
}
