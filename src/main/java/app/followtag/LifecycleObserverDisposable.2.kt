/*
 * Serves as the DisposableEffect cleanup: it detaches the StartLoadObserver from the lifecycle,
 * then cancels any pendingDialog and clears the reference.
 */
package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StartLoadObserver,
    private val viewModel: AddEventToInterestedButtonViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.pendingDialog?.cancel()
        viewModel.pendingDialog = null
    }
}
