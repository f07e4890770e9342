/*
 * Result of the screen's lifecycle effect: on dispose it removes the AccessConfig observer from
 * the owner's lifecycle.
 */
package app.dorsavel.tickettype

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: AccessConfig
) : DisposableEffectResult {
    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
}
