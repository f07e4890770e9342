/*
 * Runs one of two deferred actions when invoked, chosen by kind. With kind 0 it launches
 * ShowErrorSuspendLambda in the given coroutine scope with a host state and a message. With any
 * other kind it sets the payload's value to false and launches RemoveSavedPaymentMethodCoroutine
 * on the view model's IO dispatcher. The three untyped fields are read by casting, so their types
 * must match the kind.
 */
package app.injection

import G0.F7_2
import L0.n0_2
import app.autobuy.list.ActiveAutoBuysViewModel
import app.autobuy.list.RemoveSavedPaymentMethodCoroutine
import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DeferredAction(private val owner: Any?, private val argument: Any?, private val payload: Any?, private val kind: Int): Function0<Unit> {
    override fun invoke() {
        // Only 0 is matched explicitly, so every other value, negative ones included, takes the
        // removal branch.
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the constructor arguments were not built
                // for this kind.
                val scope = owner as CoroutineScope
                val snackbarHostState = argument as F7_2
                val message = payload as String
                scope.launch {
                    ShowErrorSuspendLambda(
                        snackbarHostState,
                        message,
                    )
                }
            }
            else -> {
                // The payload's value is set to false synchronously, before the removal coroutine
                // is even scheduled.
                val viewModel = owner as ActiveAutoBuysViewModel
                val currency = argument as Currency
                (payload as n0_2<Boolean>).value = false
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    RemoveSavedPaymentMethodCoroutine(viewModel, currency)
                }
            }
        }
    }
}
