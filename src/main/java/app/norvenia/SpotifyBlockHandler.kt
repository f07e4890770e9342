package app.norvenia

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.tracking.Trackers
import com.dallaza.android.tracking.source.Spotify

// Runs one of several callbacks, chosen by kind, on the given target.
class SpotifyBlockHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val trackers = target as Trackers
                val blockName = value as String
                // Only the connect block is tracked; other block names produce no event.
                if (blockName == "Connect Spotify") {
                    Spotify.trackConnect(trackers.spotify, Spotify.ConnectLocation.norveNiaPage)
                }
            }
            else -> {
                val navController = target as NavHostController
                // This branch only configures options inside a navigation builder. It navigates
                // nothing itself.
                val options = value as NavOptionsBuilder
                // Clear the back stack down to the graph's start destination.
                options.popUpTo(navController.graph.findStartDestination().id) {
                    // inclusive also removes the start destination, so the new screen becomes the
                    // only back-stack entry.
                    inclusive = true
                }
            }
        }
        return Unit
    }
}
