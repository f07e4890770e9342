/*
 * Renders the artist screen: a titled header whose Done button calls onDone, a lazy list of
 * artists whose rows report follow toggles by id, and a snackbar over the bottom. When a throwable
 * is passed, the snackbar shows a generic retry message, not the error's own text.
 */
package app.spotify2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.GhostButtonSample
import app.dialog.SnackbarSamples
import app.dialog.titledSection as TitledSection
import com.dallaza.android.core.model.id.ID

@Composable
internal fun SpotifyArtists(
    artists: List<SpotifyViewModel.ArtistEntry>,
    onToggleFollow: (ID) -> Unit,
    onDone: () -> Unit,
    throwable: Throwable? = null
) {
    // Remembered so one state survives recomposition and is shared by the host and the error
    // effect.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Box lets the snackbar host sit over the column's bottom edge.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TitledSection(
                title = stringResource(R.string.spotifyYourArtists),
                modifier = Modifier.fillMaxWidth(),
                content = {
                    GhostButtonSample.ghostButton(
                        onClick = {
                            onDone()
                        },
                        text = stringResource(R.string.spotifyDone),
                    )
                },
                windowInsets = WindowInsets(0.dp)
            )

            ArtistList(artists, onToggleFollow, modifier = Modifier.fillMaxWidth())
        }

        SnackbarSamples.snackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }

    if (throwable != null) {
        // Read here because stringResource is composable and cannot be called inside the effect's
        // coroutine.
        val genericErrorMessage = stringResource(R.string.pleaseTryAgain)
        // Keyed on the throwable, so the snackbar shows once per new error, not on every
        // recomposition, and a different error restarts the effect.
        LaunchedEffect(throwable) {
            snackbarHostState.showSnackbar(message = genericErrorMessage)
        }
    }
}

@Composable
private fun ArtistList(
    artists: List<SpotifyViewModel.ArtistEntry>,
    onToggleFollow: (ID) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Rebuilt only when the list, the callback or the context changes. A caller that passes a
    // fresh onToggleFollow lambda on each recomposition rebuilds it each time.
    val itemsFromViewModel = remember(onToggleFollow, artists, context) {
        ArtistListContent(
            artists = artists,
            context = context,
            onToggleFollow = onToggleFollow
        )
    }

    // ArtistListContent is itself a LazyListScope lambda, so it is passed straight in as the
    // content.
    LazyColumn(
        modifier = modifier,
        content = itemsFromViewModel
    )
}
