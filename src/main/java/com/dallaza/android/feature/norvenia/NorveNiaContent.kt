package com.dallaza.android.feature.norvenia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dallaza.android.tracking.source.Spotify
import discover.SocialExportedScreen
import spotifyconnect.showConnectDialog

@Composable
fun NorveNiaActivity.NorveNiaContent(
    artistName: String,
    isSpotifyVisible: MutableState<Boolean>,
) {
    // Box lets the connect dialog be composed over the social screen in the same full-width area.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        SocialExportedScreen(
            featureFlags = featureFlagConfig,
            socialExportedUi = socialExportedUi,
            tracking = getTracking(),
            onSeeAllUpcoming = {
                onBackPressed()
            },
            onTrendingArtistClicked = {
                analyticsTracker.createSearchIntentForEntity(artistName)
            },
            onArtistSearchResultFollowButtonImpression = {
                pageTracker.buildIntent(it)
            },
            onArtistSearchResultFollowButtonClicked = {
                pageTracker.buildIntent(it)
            },
            onSpotifyConnectClicked = {
                isSpotifyVisible.value = true
            },
            null,
        )

        // The dialog is composed only while the flag is true. Dismissing it clears the flag, and a
        // later connect click sets it again.
        if (isSpotifyVisible.value) {
            spotifyExportedUi.showConnectDialog(
                location = Spotify.ConnectLocation.norveNiaPage,
                onDismiss = { isSpotifyVisible.value = false },
            )
        }
    }
}
