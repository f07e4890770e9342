/*
 * Holds the state of the auto-buy payment confirmation step. load builds a Ready state from the
 * repository result and the step's configuration, selectPaymentMethod changes the choice, and
 * addAutoBuyToCart submits the listing. The screen reads uiStateFlow, while completionEvents and
 * errorEvents carry one-off submission outcomes. load only runs from Loading, so reload resets to
 * Loading first and keeps the current selection.
 */
package app.autobuy

import app.factory.CoroutineDispatchers
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption
import app.payment.setup.SavedPaymentMethod
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.pricing.PricingRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ConfirmPaymentMethodViewModel(
    private val repository: PricingRepository,
    private val dispatchers: CoroutineDispatchers,
    private val featureFlagConfig: FeatureToggles,
) : ViewModel() {
    sealed interface UiState {
        data object Loading : UiState
        data class Ready(
            val availablePaymentMethods: List<AutoBuyPaymentMethodOption>,
            val selectedPaymentMethodName: AutoBuyPaymentMethod,
            val savedPaymentMethod: SavedPaymentMethod?,
            val isSubmitting: Boolean,
        ) : UiState
        data class Error(val message: String?) : UiState
    }

    private val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiStateFlow: StateFlow<UiState> = uiState
    private val completionSignal = MutableSharedFlow<Unit>()
    val completionEvents: SharedFlow<Unit> = completionSignal
    private val errorSignal = MutableSharedFlow<String?>()
    val errorEvents: SharedFlow<String?> = errorSignal

    fun load(
        setup: CheckoutStep.Step2,
        selectedPaymentMethod: AutoBuyPaymentMethod?
    ) {
        // Once the state is Ready or Error, a further call does nothing; reload is the way past
        // this guard.
        if (uiState.value !is UiState.Loading) return

        viewModelScope.launch(dispatchers.io) {
            // The currency comes from the step's maximum price. On success, the first returned
            // entry that supports off-session payments becomes the saved method, or null if none
            // does.
            repository.getMinimumPrice(
                currency = setup.maxPrice.currency
            ).onSuccess { payoutMethods ->
                val savedPaymentMethod =
                    payoutMethods.firstOrNull { it.supportsOffSessionPayments }
                val mobileAutoBuyPrepaidAllowed = featureFlagConfig.isEnabled(FeatureFlag2.MobileAutoBuyPrepaid, true)

                // Drops the prepayment option when the MobileAutoBuyPrepaid flag is off; every
                // other option passes through in its original order.
                val paymentMethods = setup.selectedConfiguration.paymentMethods.filter { option ->
                    if (option.name == AutoBuyPaymentMethod.PREPAYMENT && !mobileAutoBuyPrepaidAllowed) return@filter false
                    true
                }

                // The selection falls back in order: the passed method, then prepayment if it is
                // listed, then the first option, then credit card for an empty list. minByOrNull
                // ranks prepayment 0 and the rest 1 and keeps the first of ties. For example,
                // options [CREDIT_CARD, PREPAYMENT] with no passed method select PREPAYMENT.
                uiState.value = UiState.Ready(
                    availablePaymentMethods = paymentMethods,
                    selectedPaymentMethodName = selectedPaymentMethod
                        ?: paymentMethods
                            .minByOrNull { paymentMethod -> if (paymentMethod.name == AutoBuyPaymentMethod.PREPAYMENT) 0 else 1 }?.name
                        ?: AutoBuyPaymentMethod.CREDIT_CARD,
                    savedPaymentMethod = savedPaymentMethod,
                    isSubmitting = false,
                )
            }.onFailure {
                // Any failure of the request replaces Loading with Error, and only reload leaves
                // that state.
                uiState.value = UiState.Error(it.message)
            }
        }
    }

    /**
     * Keeps the selection only from a Ready state, so reloading after an error falls back to the
     * default choice.
     */
    fun reload(setup: CheckoutStep.Step2) {
        val selected = (uiState.value as? UiState.Ready)?.selectedPaymentMethodName
        uiState.value = UiState.Loading
        load(setup, selected)
    }

    /**
     * Marks another listed method as selected; ignored unless the methods are shown.
     */
    fun selectPaymentMethod(method: AutoBuyPaymentMethod) {
        (uiState.value as? UiState.Ready)?.let { uiState.value = it.copy(selectedPaymentMethodName = method) }
    }

    /**
     * Runs on the view model's default main dispatcher. Each state written here is a copy of the
     * passed snapshot, so a selection changed during submission is overwritten.
     */
    fun addAutoBuyToCart(state: UiState.Ready, setup: CheckoutStep.Step2) {
        viewModelScope.launch {
            uiState.value = state.copy(isSubmitting = true)

            repository.updateListing(
                eventId = setup.eventId,
                ticketTypeId = setup.selectedConfiguration.eventTypeId,
                amount = setup.amount,
                buyAtOnce = setup.buyAtOnce,
                maxPriceInCents = setup.maxPrice,
                experiencePricingEnabled = setup.expiration.seconds
            ).onSuccess {
                // The flow has no replay or buffer, so emit waits for active collectors and drops
                // the signal if there are none. Completion is signalled before isSubmitting is
                // cleared.
                completionSignal.emit(Unit)
                uiState.value = state.copy(isSubmitting = false)
            }.onFailure {
                // The flag is cleared first, then the message, which may be null, goes to
                // errorEvents.
                uiState.value = state.copy(isSubmitting = false)
                errorSignal.emit(it.message)
            }
        }
    }
}
