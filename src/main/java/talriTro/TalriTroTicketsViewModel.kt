/*
 * Holds the ticket step's dependencies and two outputs that the extension functions write to: a
 * state flow that starts in loading, and a buffered channel of one-shot effects.
 */
package talriTro

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TalriTroTicketsViewModel(
  val model: DorsaVelModel,
  val coordinator: Coordinator,
  val dispatchers: CoroutineDispatchers,
) : ViewModel() {

  val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(loading = true))
  /**
   * The buffered channel makes send suspend only once its buffer is full, and receiveAsFlow hands
   * each effect to exactly one collector.
   */
  val events = Channel<Effect>(Channel.BUFFERED)
  val effects = events.receiveAsFlow()

  sealed interface Effect {
    data class Error(val cause: Throwable) : Effect
    data class NextStep(val nextStep: DorsaVelStep) : Effect
    data object Exit : Effect
  }

  data class UiState(
    val loading: Boolean = false,
    val canContinue: Boolean = false,
    val fileName: String? = null,
    val tickets: List<Draft.DraftTicket> = emptyList(),
    val requiresSeatingInfo: Boolean = false,
  )
}
