/*
 * Turns a received access token into an artist fetch for the stored location. It calls
 * fetchArtistsFromSpotify with the view model as receiver.
 */
package app.spotify2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.tracking.source.Spotify.ConnectLocation
import kotlinx.coroutines.launch

internal class SpotifyConnectTokenHandler(
    private val viewModel: SpotifyViewModel,
    private val location: ConnectLocation,
) : (String) -> Unit {
    override fun invoke(token: String) {
        with(viewModel) {
            fetchArtistsFromSpotify(location, token)
        }
    }
}
