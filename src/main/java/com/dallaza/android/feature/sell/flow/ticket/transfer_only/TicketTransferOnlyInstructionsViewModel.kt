/*
 * Loads the sell draft once when the view model is created and exposes the outcome as a state
 * flow. The state starts as Loading and then becomes either ShowInstructions with the draft's
 * transfer email address or Error.
 */
package com.dallaza.android.feature.sell.flow.ticket.transfer_only

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import selldraft.SellDraftModel

class TicketTransferOnlyInstructionsViewModel @Inject constructor(
    private val model: SellDraftModel,
    private val repository: AppDispatchers
) : ViewModel() {
    val uiState = MutableStateFlow<UiState>(UiState.Loading)

    init {
        // The launch in init starts loading as soon as the view model is constructed. getDraft
        // runs on the io dispatcher from AppDispatchers.
        viewModelScope.launch(repository.io) {
            try {
                val draft = model.getDraft()
                uiState.value = UiState.ShowInstructions(emailAddress = draft.transferEmailAddress)
            } catch (e: Exception) {
                uiState.value = UiState.Error(e)
            }
        }
    }

    sealed class UiState {
        object Loading : UiState()
        data class Error(val error: Throwable) : UiState()
        /**
         * Both fields have defaults, so ShowInstructions() alone means no email address and no
         * snackbar.
         */
        data class ShowInstructions(
            val emailAddress: String? = null,
            val showCopiedEmailSnackbar: Boolean = false
        ) : UiState()
    }
}
