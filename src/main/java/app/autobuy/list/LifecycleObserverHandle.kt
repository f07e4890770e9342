/*
 * Disposal result for a DisposableEffect: when the effect leaves composition or restarts, it
 * removes the observer from the owner's lifecycle.
 */
package app.autobuy.list

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverHandle(val owner: LifecycleOwner, val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        this.owner.lifecycle.removeObserver(this.observer)
    }
}
