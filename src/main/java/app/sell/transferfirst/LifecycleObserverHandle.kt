/*
 * Removes the stored observer from the owner's lifecycle when the disposable effect is disposed,
 * so it stops getting events.
 */
package app.sell.transferfirst

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleStartObserver,
) : DisposableEffectResult {
    override fun dispose() {
        this.lifecycleOwner.lifecycle.removeObserver(this.observer)
    }
}
