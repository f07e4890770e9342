/*
 * Runs a deferred action chosen by kind. Kind 0 launches a venue start job for the given ID on the
 * venue analytics dispatcher. Any other kind launches an auto-buy add-to-cart job for the payment
 * confirmation screen on its background dispatcher. The viewModel and payload types must match
 * kind, or the casts throw.
 */
package app.cityentity

import app.autobuy.AddAutoBuyToCartJob
import app.autobuy.CheckoutStep
import app.autobuy.ConfirmPaymentMethodViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

// Starts one of two view-model jobs, chosen by kind.
class VenueLoadAction(
    val kind: Int,
    val viewModel: ViewModel,
    val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = viewModel as VenueViewModel
                val id = payload as ID
                // The launch returns at once, and StartContinuation runs in viewModelScope.
                viewModel.viewModelScope.launch(
                    viewModel.analytics.dispatcher,
                    block = StartContinuation(viewModel, id)
                )
            }
            else -> {
                val viewModel = viewModel as ConfirmPaymentMethodViewModel
                val param = payload as CheckoutStep.Step2
                val state = viewModel.uiState.value as? ConfirmPaymentMethodViewModel.UiState.ReadyState
                // Nothing is launched unless the screen is ready and not already submitting, so a
                // second tap while submitting starts no second job.
                if (state == null || state.isSubmitting) return
                viewModel.viewModelScope.launch(
                    viewModel.analytics.backgroundDispatcher,
                    block = AddAutoBuyToCartJob(
                        viewModel,
                        state,
                        param
                    )
                )
            }
        }
    }
}
