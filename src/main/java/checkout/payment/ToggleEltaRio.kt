/*
 * Flips the on/off state of one event type's alert and publishes progress and result through the
 * view model's state. The alert is looked up in alerts first, then in otherAlerts, and nothing
 * happens if neither has it. State is marked in progress before the save on the IO dispatcher and
 * cleared after it.
 */
package checkout.payment

import checkout.payment.PaymentWithTicketsConfirmationViewModel.PostPaymentAction
import checkout.payment.PaymentWithTicketsConfirmationViewModel.EvleZa
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

class ToggleEltaRio(
    private val stateHolder: EvleZa,
    private val viewModel: PaymentWithTicketsConfirmationViewModel,
    private val eventTypeId: ID
) {
    suspend operator fun invoke() {
        val alert = stateHolder.alerts.firstOrNull { it.eventTypeId == eventTypeId }
            ?: stateHolder.otherAlerts.firstOrNull { it.eventTypeId == eventTypeId }
            ?: return

        viewModel.state.value = PostPaymentAction.PostPaymentActions(stateHolder, isInProgress = true)

        withContext(viewModel.dispatchers.io) {
            // On success the holder is updated through EltaRioMapper, and the save result itself
            // is ignored. On failure the unchanged holder is republished, so the progress flag
            // still ends.
            val updatedState = viewModel.alertSaver.executeForEventType(
                eventTypeId = alert.eventTypeId,
                isOn = !alert.isOn,
                maxPrice = null,
                minPrice = null
            ).map { stateHolder.update(EltaRioMapper(eventTypeId)) }.getOrElse { stateHolder }

            viewModel.state.value = PostPaymentAction.PostPaymentActions(updatedState, isInProgress = false)
        }
    }
}
