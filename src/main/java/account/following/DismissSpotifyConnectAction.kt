/*
 * Tracks the Spotify connect dismissal at the following location, then logs an ArtistFollow
 * analytics event, then refreshes following data, in that order.
 */
package account.following

import com.dallaza.android.tracking.source.Spotify
import tracking.AnalyticsSource

private suspend fun dismissSpotifyConnectAction(viewModel: UserFollowingScreenViewModel) {
  Spotify.trackSpotifyConnectDismissed(
    viewModel.trackingContext.tracker,
    Spotify.ConnectLocation.following
  )
  viewModel.analytics.track(AnalyticsSource.ArtistFollow)
  viewModel.refreshFollowing()
}
