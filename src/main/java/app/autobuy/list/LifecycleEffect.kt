/*
 * Serves as the body of a DisposableEffect that ties an AutoBuysLifecycleObserver for the view
 * model to the owner's lifecycle. It returns a handle holding the owner and observer, which
 * Compose disposes when the effect leaves composition or its keys change.
 */
package app.autobuy.list

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ActiveAutoBuysViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // A fresh observer is created on each effect run, so every handle pairs with its own
        // registration.
        val observer = AutoBuysLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycleOwner, observer)
    }
}
