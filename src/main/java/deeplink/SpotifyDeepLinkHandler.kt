/*
 * Opens SpotifyActivity for a matched Spotify link, ignoring both the uri and the capture groups.
 */
package deeplink

import com.dallaza.android.feature.spotify.ui.SpotifyActivity
import com.dallaza.android.tracking.source.Spotify
import android.content.Intent
import android.net.Uri

internal class SpotifyDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // The "location" extra is always the feed connect location, so every link yields the same
        // intent.
        return DeepLinkResult.IntentResult(
            Intent(dependencies.context.spotifyContext.context, SpotifyActivity::class.java)
                .putExtra("location", Spotify.ConnectLocation.feed)
        )
    }
}
