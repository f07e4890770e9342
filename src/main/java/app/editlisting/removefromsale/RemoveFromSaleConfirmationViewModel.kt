/*
 * Holds the state for the remove-from-sale confirmation: a state flow saying whether a removal is
 * running and a shared flow of one-shot results. The screen reads the read-only views.
 * RemoveTicketFromSaleJob writes through the public mutable fields and reaches the repository and
 * the dispatchers through this class's properties.
 */
package app.editlisting.removefromsale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import editlisting.actions.DataSourceHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoveFromSaleConfirmationViewModel(
    val repository: DataSourceHolder,
    val savedStateHandle: SavedStateHandle,
    val analytics: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Idle lets the user confirm or cancel. Removing locks the dialog.
     */
    sealed interface RemovalUiState {
        data object Idle : app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState
        data object Removing : app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState
    }

    sealed interface RemovalResult {
        data object RemovalSucceeded : app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult
        data class RemovalFailed(val cause: Exception) : app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult
    }

    /**
     * Starts as Idle, so a fresh screen has both buttons enabled.
     */
    val _uiState = MutableStateFlow<app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState>(
        app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState.Idle
    )
    val uiState: StateFlow<app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState> = _uiState.asStateFlow()

    /**
     * With default settings there is no replay or buffer. An emit waits for active collectors, and
     * a result emitted while nobody collects is lost.
     */
    val _effects = MutableSharedFlow<app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult>()
    val effects = _effects.asSharedFlow()
}
