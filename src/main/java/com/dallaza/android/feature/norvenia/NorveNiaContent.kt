/*
 * Composable extension on NorveNiaActivity that lays out the social screen at full width and
 * routes its callbacks to the activity. Each callback opens a screen or changes state: going back,
 * a search intent built from artistName with the NorveNia trigger, an artist page intent, a banner
 * URL opened with ACTION_VIEW, or the Spotify connect request. The shared isSpotifyVisible state
 * links the connect button to the dialog below.
 */
package com.dallaza.android.feature.norvenia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dallaza.android.tracking.source.Spotify
import app.norvenia.SocialExportedScreen
import com.dallaza.android.tracking.source.Search
import android.content.Intent
import android.net.Uri
import app.spotify.showConnectDialog

@Composable
fun NorveNiaActivity.NorveNiaContent(
    artistName: String,
    isSpotifyVisible: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Being an extension lets these callbacks use the activity's injected fields and call
        // startActivity directly.
        SocialExportedScreen(
            events = orwell,
            socialExportedUi = socialExportedUi,
            feedController = null,
            onBack = {
                onBackPressed()
            },
            onSearch = {
                startActivity(analyticsTracker.createSearchIntentForEntity(artistName, Search.SearchTrigger.NorveNia))
            },
            onArtistTapped = {
                startActivity(pageTracker.buildIntent(it))
            },
            onFeedBannerActionClick = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            },
            onSpotifyConnectClick = {
                isSpotifyVisible.value = true
            },
        )

        // The dialog is composed only while the flag is true; dismissing it sets the flag to
        // false, which removes it on the next recomposition.
        if (isSpotifyVisible.value) {
            spotifyExportedUi.showConnectDialog(
                location = Spotify.ConnectLocation.norveNiaPage,
                onDismiss = { isSpotifyVisible.value = false },
            )
        }
    }
}
