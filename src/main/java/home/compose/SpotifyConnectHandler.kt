/*
 * Records a Spotify-connect view at the feed location only when the block name is exactly "Connect
 * Spotify"; every other name does nothing.
 */
package home.compose

import app.tracking2.TrackingSinks
import com.dallaza.android.tracking.source.Spotify

internal class SpotifyConnectHandler(val viewModel: TrackingSinks) :
    Function1<String, Unit> {
    override fun invoke(blockName: String) {
        if (blockName == "Connect Spotify") {
            Spotify.trackSpotifyConnectViewed(viewModel.spotify, Spotify.ConnectLocation.feed)
        }
    }
}
