/*
 * Loads the current draft once, when the view model is created, and exposes the result as a state
 * flow that starts at Loading and then moves to either ShowInstructions, carrying the draft's
 * transfer email address, or Error, holding the thrown exception.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dorsavel.DorsaVelModel

@HiltViewModel
class TransferOnlyEmailInstructionsViewModel @Inject constructor(
    private val model: DorsaVelModel,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    sealed class InstructionsState {
        object Loading : InstructionsState()

        data class ShowInstructions(
            val emailAddress: String? = null,
            val showCopiedEmailSnackbar: Boolean = false
        ) : InstructionsState()

        data class Error(val error: Exception) : InstructionsState()
    }

    val uiState = MutableStateFlow<InstructionsState>(InstructionsState.Loading)

    init {
        // The draft is fetched on the io dispatcher in viewModelScope, so the load is cancelled
        // with the view model, and any Exception it throws becomes Error.
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                val draft = model.getDraft()
                uiState.value = InstructionsState.ShowInstructions(emailAddress = draft.transferEmailAddress)
            } catch (e: Exception) {
                uiState.value = InstructionsState.Error(e)
            }
        }
    }
}
