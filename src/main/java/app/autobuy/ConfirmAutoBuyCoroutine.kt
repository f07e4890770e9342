/*
 * Starts the checkout submission from the step-three state on the view model's scope, using
 * resources.io as the dispatcher.
 */
package app.autobuy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ConfirmAutoBuyViewModel.confirmAutoBuyCoroutine(step3: CheckoutStep.Step3) {
    val coState = step3.step2

    viewModelScope.launch(resources.io) {
        coState.submitAutoBuyCoroutine(this@confirmAutoBuyCoroutine)
    }
}
