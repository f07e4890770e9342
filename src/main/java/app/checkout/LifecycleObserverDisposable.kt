/*
 * Removes a ResumeObserver from its owner's lifecycle when Compose disposes the enclosing
 * DisposableEffect, on leaving composition or on a key change.
 */
package app.checkout

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: ResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
