/*
 * Loads the sell draft once, when the view model is created, and exposes the transfer email as UI
 * state, moving from Loading to ShowInstructions or Error. One-off navigation steps go through a
 * buffered channel that onContinueTapped writes to.
 */
package app.hilt.sell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.sell.steps.DorsaVelStep

class TransferOnlyEmailInstructionsViewModel(
    private val model: DorsaVelModel,
    internal val coordinator: Coordinator,
    internal val dispatcherProvider: CoroutineDispatchers,
) : ViewModel() {

    sealed class UiState {
        data object Loading : UiState()
        /**
         * emailAddress stays null when the draft has no transfer address; onCopyEmailClicked sets
         * the snackbar flag.
         */
        data class ShowInstructions(val emailAddress: String? = null, val showCopiedEmailSnackbar: Boolean = false) : UiState()
        data class Error(val error: Exception) : UiState()
    }

    internal val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState = _uiState

    /**
     * receiveAsFlow hands each step to only one collector, and sends don't suspend until the
     * buffer fills.
     */
    internal val _events = Channel<DorsaVelStep>(Channel.BUFFERED)
    val eventFlow = _events.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val draft: Draft = model.getOrLoadDraft()
                _uiState.value = UiState.ShowInstructions(emailAddress = draft.transferEmailAddress)
            } catch (e: Exception) {
                // Any exception from loading the draft ends in Error, and there is no retry.
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
