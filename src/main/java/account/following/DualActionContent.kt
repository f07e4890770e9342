/*
 * Renders a lazy-list item holding the Spotify connect section: its connect click records a
 * connect view, its unfollow-all action goes through a tracker wrapping onPrimary, and
 * show-follows calls onSecondary.
 */
package account.following

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tracking2.TrackingSinks

public class DualActionContent public constructor(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val state: TrackingSinks,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        // Kind 0 of DeferredAction logs the connect view on state's tracker, and keying on state
        // keeps one instance across recompositions.
        val connectedClickAction = remember(state) { DeferredAction(state, 0) }
        val onUnfollowAll = remember(state, onPrimary) { SpotifyFollowTracker(state, onPrimary) }
        SpotifyConnect(
            connectedClickAction = connectedClickAction,
            onUnfollowAll = onUnfollowAll,
            onShowFollows = onSecondary
        )
    }
}
