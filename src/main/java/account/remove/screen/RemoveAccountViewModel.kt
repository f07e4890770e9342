package account.remove.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.user.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The remove-account page's view model: on creation it asks the server whether the viewer may
 * remove the account (checkIfRemovalPossible); remove() sends the removal with the chosen reason.
 */
class RemoveAccountViewModel(
    val userRepository: UserRepository,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(RemoveAccountUiState())
    val uiState: StateFlow<RemoveAccountUiState> = mutableUiState.asStateFlow()

    val events = MutableSharedFlow<Event2>()

    /** Emits once the server has removed the account. */
    val accountRemoved = events.filterIsInstance<Event2.Success>()

    sealed interface Event2 {
        data object Success : Event2
        data class Failure(val error: Exception) : Event2
    }

    init {
        viewModelScope.launch { checkIfRemovalPossible() }
    }

    fun remove() {
        val state = mutableUiState.value
        val reason = state.reason ?: return
        val description = state.otherExplanation.takeIf { reason == RemoveAccountUiState.Reason.OTHER }
        viewModelScope.launch { RemoveAccountCoroutine(this@RemoveAccountViewModel, reason.name, description) }
    }
}
