/*
 * Sends the auto-buy request to the pricing repository in viewModelScope and reports the outcome
 * on two flows: success replaces the state with Success, and failure emits the exception message
 * on errors while the state is left unchanged.
 */
package app.autobuy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pricing.PricingRepository
import app.factory.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmAutoBuyViewModel @Inject constructor(
    private val repository: PricingRepository,
    private val resources: CoroutineDispatchers?
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Loading)

    val state: MutableStateFlow<UiState> = _state

    private val _errors = MutableSharedFlow<String?>()

    val errors: MutableSharedFlow<String?> = _errors

    fun submit(step2: CheckoutStep.Step2) {
        viewModelScope.launch {
            // Resets to Loading so that a repeat submit shows the spinner again after an earlier
            // Success.
            _state.emit(UiState.Loading)
            repository.createAutoBuy(
                step2.eventId,
                step2.selectedConfiguration.eventTypeId,
                step2.amount,
                step2.buyAtOnce,
                step2.maxPrice,
                step2.expiration.seconds
            ).onSuccess {
                _state.emit(UiState.Success)
            }.onFailure {
                // The message may be null; the screen substitutes its own text in that case.
                _errors.emit(it.message)
            }
        }
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Success : UiState
    }
}
