/*
 * Handles the choice of an event type. A blocked type emits SellingBlocked at once. Any other type
 * calls removeFile with the type's id, then asks the order coordinator for the step after event
 * type selection and emits it as NextStep.
 */
package app.dorsavel.tickettype

import androidx.lifecycle.viewModelScope
import app.dorsavel.tickettype.SelectTicketTypeViewModel.SideEffect
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.event.EventType
import kotlinx.coroutines.launch

internal fun SelectTicketTypeViewModel.selectEventType(eventType: EventType) {
    viewModelScope.launch {
        if (eventType.isSellingBlocked) {
            mutableUiState.value = mutableUiState.value.copy(loading = false)
            sideEffectChannel.send(SideEffect.SellingBlocked)
            return@launch
        }

        mutableUiState.value = mutableUiState.value.copy(loading = true)
        try {
            dorsaVelModel.removeFile(eventType.id)
            val nextStep = dorsaVelOrderCoordinator.nextStep(DorsaVelStep.EventTypeSelection)
            // When the coordinator returns null, no side effect is sent.
            nextStep?.let { sideEffectChannel.send(SideEffect.NextStep(it)) }
        } catch (e: Throwable) {
            handleMutationError(e)
        }
        // This runs after success and after a caught failure alike, so loading is cleared either
        // way.
        mutableUiState.value = mutableUiState.value.copy(loading = false)
    }
}
