package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Undoes the setup from LifecycleEffectFactory when the effect leaves composition or its key
 * changes.
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StartFetchObserver,
    private val viewModel: FollowTagButtonViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // loadJob may be null if ON_START never arrived; clearing it afterwards leaves no stale
        // job reference.
        viewModel.loadJob?.cancel()
        viewModel.loadJob = null
    }
}
