/*
 * Returned from a DisposableEffect so that leaving the composition removes the observer from the
 * owner's lifecycle.
 */
package app.tickets.root

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class TicketsLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StartLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
