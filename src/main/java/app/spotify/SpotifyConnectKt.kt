package app.spotify

import androidx.compose.runtime.Composable
import app.connect.SpotifyExportedUiImpl
import com.dallaza.android.tracking.source.Spotify

/**
 * Shows the Spotify connect sheet of this [SpotifyExportedUi] for the given [location].
 */
@Composable
fun SpotifyExportedUi.showConnectDialog(
    location: Spotify.ConnectLocation,
    onDismiss: (Boolean) -> Unit,
) {
    SpotifyConnectSheet(location, onDismiss, null)
}
