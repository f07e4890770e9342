package com.dallaza.android.feature.account.following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dallaza.android.tracking.source.Spotify
import connect.showConnectDialog
import account.following.UserFollowingScreen

@Composable
fun UserFollowingContent(activity: UserFollowingActivity, showSpotifyConnect: MutableState<Boolean>) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        UserFollowingScreen(
            onFinish = { activity.finish() },
            navigateTo = { route -> activity.followingRepository.navigate(activity, route) },
            navigator = { entity -> activity.navigator.open(activity, entity) },
            openGenre = { genre -> activity.eventTracker.open(activity, genre) },
            showSpotifyConnectDialog = { showSpotifyConnect.value = true },
            orwell = activity.viewModel,
            action = { activity.connectionState.open(activity) },
            event = { activity.viewModel.refresh() },
            footer = null
        )
        // The dialog stays in the composition while the flag is true. Its dismiss lambda clears
        // the flag, which removes it and lets it be opened again.
        if (showSpotifyConnect.value) {
            activity.spotifyExportedUi.showConnectDialog(Spotify.ConnectLocation.following) {
                showSpotifyConnect.value = false
            }
        }
    }
}
