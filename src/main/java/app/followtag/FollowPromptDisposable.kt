/*
 * Undoes FollowArtistButton's lifecycle setup when artistId changes or the button leaves
 * composition. It removes the observer, then cancels the view model's pendingJob and sets it to
 * null.
 */
package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class FollowPromptDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: OnStartObserver,
    private val viewModel: FollowArtistButtonViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = null
    }
}
