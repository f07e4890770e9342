/*
 * Result of a DisposableEffect that removes the observer from the owner's lifecycle when the
 * effect is disposed.
 */
package app.sell.eventtype

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: SelectEventTypeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
