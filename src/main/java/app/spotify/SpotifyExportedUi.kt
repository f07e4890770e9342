package app.spotify

import androidx.compose.runtime.Composable
import com.dallaza.android.tracking.source.Spotify

/**
 * The Spotify connect UI that other features show: a sheet opened from a connect location,
 * dismissed with whether the caller's content needs a refresh.
 */
interface SpotifyExportedUi {

    @Composable
    fun SpotifyConnectSheet(
        location: Spotify.ConnectLocation,
        onDismiss: (needsRefresh: Boolean) -> Unit,
        onBack: (() -> Unit)?,
    )
}
