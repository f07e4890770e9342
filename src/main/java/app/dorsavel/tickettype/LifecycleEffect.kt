/*
 * Effect body for DisposableEffect: creates an AccessConfig observer for the view model, adds it
 * to the owner's lifecycle, and returns a LifecycleDisposable that removes that same observer when
 * the effect ends.
 */
package app.dorsavel.tickettype

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SelectTicketTypeViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = AccessConfig(viewModel)

        lifecycleOwner.lifecycle.addObserver(observer)

        return LifecycleDisposable(lifecycleOwner, observer)
    }
}
