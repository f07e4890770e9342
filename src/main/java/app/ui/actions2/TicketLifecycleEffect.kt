/*
 * Serves as the body of a DisposableEffect: it registers an observer built from the view model on
 * the owner's lifecycle, then returns a disposable that holds both the owner and that observer.
 */
package app.ui.actions2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class TicketLifecycleEffect(
    val owner: LifecycleOwner,
    val viewModel: SellDraftViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made on each invocation, so each effect run registers its own.
        val lifecycleObserver = LifecycleStartObserver(viewModel)
        owner.lifecycle.addObserver(lifecycleObserver)
        return LifecycleDisposable(owner, lifecycleObserver)
    }
}
