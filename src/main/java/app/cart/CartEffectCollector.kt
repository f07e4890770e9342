/*
 * Turns each CartEffect from the view model into UI changes. CartEffectsCoroutine collects
 * viewModel.effects into a CartEffectCollector. The collector writes to the button and error
 * states it shares with the caller, or calls the navigation and URL callbacks. The screen that
 * observes those states reacts to each effect.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.purchase.PurchaseStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ui.button.ButtonState

class CartEffectCollector(
    val onNavigate: (PurchaseStep) -> Unit,
    val enabledState: MutableState<ButtonState>,
    val onUrlClick: (String) -> Unit,
    val errorMessageState: MutableState<String?>,
) : FlowCollector<CartEffect> {

    override suspend fun emit(value: CartEffect) {
        when (value) {
            is CartEffect.PaymentStartedError -> {
                enabledState.value = ButtonState.Enabled
                errorMessageState.value = value.message
            }

                is CartEffect.RemoveItemError -> {
                    errorMessageState.value = ""
                }

            is CartEffect.NavigateToScreen -> {
                // The button is re-enabled only after onNavigate returns.
                onNavigate(value.step)
                enabledState.value = ButtonState.Enabled
            }

            is CartEffect.PaymentInProgress -> {
                onUrlClick(value.paymentHash)
            }
        }
    }
}

/** Forwards every effect of the view model to a [CartEffectCollector]; never returns. */
class CartEffectsCoroutine(
    val viewModel: CartViewModel,
    val onNavigate: (PurchaseStep) -> Unit,
    val enabledState: MutableState<ButtonState>,
    val onUrlClick: (String) -> Unit,
    val errorMessageState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each run of this coroutine builds a new collector that holds the same shared states.
        viewModel.effects.collect(CartEffectCollector(onNavigate, enabledState, onUrlClick, errorMessageState))
    }
}
