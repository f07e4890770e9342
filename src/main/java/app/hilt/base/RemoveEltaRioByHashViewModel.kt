/*
 * Runs a removal use case on the injected IO dispatcher and exposes its outcome as a three-value
 * state flow. The flow starts at IdleState and moves to SuccessState or ErrorState once the use
 * case's result reports success or failure.
 */
package app.hilt.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import eltario.usecases.RemoveEltaRioByHashUseCase

@HiltViewModel
class RemoveEltaRioByHashViewModel @Inject constructor(
    private val repository: RemoveEltaRioByHashUseCase,
    private val settings: CoroutineDispatchers
) : ViewModel() {
    private val mutableState = MutableStateFlow<UiState>(UiState.IdleState)
    val uiState = mutableState

    sealed class UiState {
        object IdleState : UiState()
        object SuccessState : UiState()
        object ErrorState : UiState()
    }

    /**
     * Nothing here resets the state to IdleState, so on a repeated call the previous result stays
     * visible until the new one arrives.
     */
    fun removeEltaRioByHash(eltaRioHashPair: EltaRioIdAndHash) = viewModelScope.launch(settings.io) {
        repository(
            eventId = eltaRioHashPair.id,
            base64Hash = eltaRioHashPair.hash
        )
            .onSuccess {
                mutableState.value = UiState.SuccessState
            }
            .onFailure {
                mutableState.value = UiState.ErrorState
            }
    }
}
