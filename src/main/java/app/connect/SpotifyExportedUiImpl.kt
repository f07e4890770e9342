/*
 * Shows the Spotify connect sheet and logs a connect-clicked event through the spotify sink of
 * orwell.
 */
package app.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.spotify.SpotifyExportedUi
import app.spotify2.ModalSpotifyConnectSheet
import app.tracking2.TrackingSinks
import com.dallaza.android.tracking.source.Spotify

class SpotifyExportedUiImpl(
    private val orwell: TrackingSinks,
) : SpotifyExportedUi {

    @Composable
    override fun SpotifyConnectSheet(
        location: Spotify.ConnectLocation,
        onDismiss: (needsRefresh: Boolean) -> Unit,
        onBack: (() -> Unit)?,
    ) {
        // Keyed on location, so the event is sent once when the sheet enters composition and again
        // only if location changes, not on each recomposition.
        LaunchedEffect(location) {
            Spotify.trackSpotifyConnectClicked(orwell.spotify, location)
        }
        ModalSpotifyConnectSheet(location, onDismiss, onBack)
    }
}
