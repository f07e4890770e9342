package com.dallaza.android.feature.spotify.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.tracking.source.Spotify
import app.spotify.showConnectDialog

@Composable
fun SpotifyContent(activity: SpotifyActivity, location: Spotify.ConnectLocation) {
    val exportedUi = activity.spotifyExportedUi
    // Callback kept across recompositions as long as the activity stays the same
    val onResult: (Any?) -> Unit = remember(activity) {
        { _: Any? -> activity.finish() }
    }
    // Any result from the dialog, including null, closes the activity. The value itself is
    // ignored.
    exportedUi.showConnectDialog(location, onResult)
}
