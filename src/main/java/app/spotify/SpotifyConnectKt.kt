package app.spotify

import androidx.compose.runtime.Composable
import app.connect.SpotifyExportedUiImpl
import com.dallaza.android.tracking.source.Spotify

/**
 * Shows the Spotify connect sheet of this [ListType] for the given [location].
 */
@Composable
fun ListType.showConnectDialog(
    location: Spotify.ConnectLocation,
    onDismiss: (Boolean) -> Unit,
) {
    (this as SpotifyExportedUiImpl).SpotifyConnectSheet(location, onDismiss, null)
}
