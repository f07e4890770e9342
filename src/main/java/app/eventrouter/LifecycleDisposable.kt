package app.eventrouter

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Removes [observer] from the lifecycle of [lifecycleOwner] when the effect leaves the composition.
 */
internal class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StartEventDateListingsObserver,
) : DisposableEffectResult {

    /**
     * Targets the owner captured at start, the lifecycle this observer joined.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
