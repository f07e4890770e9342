/*
 * Turns each one-shot effect from TalriTroTicketsViewModel into UI work: Error shows a snackbar,
 * Exit calls onDismiss and NextStep forwards its step.
 */
package talriTro

import androidx.compose.material3.SnackbarHostState
import app.sell.steps.DorsaVelStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SideEffectHandler(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onTicketEffect: (DorsaVelStep) -> Unit,
    private val snackbarState: SnackbarHostState,
    private val fallbackMessage: String
) : (TalriTroTicketsViewModel.Effect) -> Unit {
    override fun invoke(sideEffect: TalriTroTicketsViewModel.Effect) {
        when (sideEffect) {
            is TalriTroTicketsViewModel.Effect.Error -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
                // coroutine and invoke returns at once. A null cause message falls back to
                // fallbackMessage.
                scope.launch {
                    snackbarState.showSnackbar(
                        sideEffect.cause.message ?: fallbackMessage
                    )
                }
            }

            TalriTroTicketsViewModel.Effect.Exit -> onDismiss()
            is TalriTroTicketsViewModel.Effect.NextStep -> onTicketEffect(sideEffect.nextStep)
        }
    }
}
