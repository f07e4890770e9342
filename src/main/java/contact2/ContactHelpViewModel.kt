/*
 * Loads the business contact details once, when the view model is created, and exposes them as a
 * Loading, Error or Content state flow. Requests to call or message a number travel as one-off
 * actions on a shared flow. The click coroutine classes emit these actions, and the UI reads them
 * through actions.
 */
package contact2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.business.GetBusinessImpl
import app.factory.CoroutineDispatchers
import contact.BusinessContact
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContactHelpViewModel(
    private val repository: GetBusinessImpl,
    private val dependencies: CoroutineDispatchers,
) : ViewModel() {
    sealed interface Action {
        data class CallRequested(val phoneNumber: String) : Action
        data class WhatsappRequested(val phoneNumber: String) : Action
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Error : UiState
        data class Content(val business: BusinessContact) : UiState
    }

    private val stateFlow = MutableStateFlow<UiState>(UiState.Loading)
    val state = stateFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every subscriber has taken the action, and an
     * action sent with no subscriber is dropped.
     */
    internal val actionFlow = MutableSharedFlow<Action>()
    val actions = actionFlow.asSharedFlow()

    init {
        viewModelScope.launch(dependencies.main) {
            stateFlow.value = UiState.Loading

            // The repository call runs on the io dispatcher, and the state is written back on
            // main.
            val result = withContext(dependencies.io) { repository.execute() }
            if (result.isSuccess) {
                stateFlow.value = UiState.Content(business = result.getOrThrow())
            }
            result.onFailure {
                stateFlow.value = UiState.Error
            }
        }
    }
}
