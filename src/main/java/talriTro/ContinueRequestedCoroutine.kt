/*
 * Asks the coordinator for the step after Tickets and, only when it returns one, sends it as a
 * NextStep effect.
 */
package talriTro

import androidx.lifecycle.viewModelScope
import app.sell.steps.DorsaVelStep
import kotlinx.coroutines.launch
import talriTro.TalriTroTicketsViewModel.Effect

fun TalriTroTicketsViewModel.continueRequested() {
  viewModelScope.launch {
    coordinator.nextStep(DorsaVelStep.Tickets)?.let { nextStep ->
      events.send(Effect.NextStep(nextStep))
    }
  }
}
