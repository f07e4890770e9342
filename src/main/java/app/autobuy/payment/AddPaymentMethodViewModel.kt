/*
 * Runs the two server calls behind saving a card for auto-buys and reports each outcome as a
 * one-shot event on a shared flow. createSetupIntent emits ReadyForStripe for the sheet. After the
 * sheet completes, confirmSetupIntent emits SetupComplete. Failures and showError emit Error.
 * Every call launches in viewModelScope, so its work is cancelled when the view model is cleared.
 */
package app.autobuy.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.setup.StripeSetupData
import app.pricing.PricingRepository
import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import userdetails.GetLoggedInUserDetails

/**
 * Saves a card for auto-buys through a Stripe setup intent: prepares the intent, hands it to the
 * payment sheet, and confirms it once the sheet completes. Each step's outcome is one event.
 */
class AddPaymentMethodViewModel(
    private val repository: PricingRepository,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
) : ViewModel() {

    sealed interface UiState {
        /**
         * userCountryCode is null when no user details are cached.
         */
        data class ReadyForStripe(
            val clientSecret: String,
            val setupIntentId: String,
            val publishableKey: String,
            val userCountryCode: String?,
        ) : UiState

        data object SetupComplete : UiState

        data class Error(val message: String?) : UiState
    }

    /**
     * No replay: an event emitted while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<UiState>()
    /**
     * Read-only view, so only this class emits.
     */
    val events: SharedFlow<UiState> = mutableEvents

    fun createSetupIntent(currency: Currency) {
        viewModelScope.launch {
            // The Result's onSuccess and onFailure each run only for their own case, so a call
            // emits either ReadyForStripe or Error, never both.
            repository.getSuggestedPrice(currency).onSuccess { setup: StripeSetupData ->
                mutableEvents.emit(
                    UiState.ReadyForStripe(
                        clientSecret = setup.clientSecret,
                        setupIntentId = setup.setupIntentId,
                        publishableKey = setup.publishableKey,
                        userCountryCode = getLoggedInUserDetails.getCachedUserDetails()?.locationCountry,
                    )
                )
            }.onFailure { mutableEvents.emit(UiState.Error(it.message)) }
        }
    }

    /**
     * setupIntentId is expected to be the one delivered in ReadyForStripe; success carries no
     * payload.
     */
    fun confirmSetupIntent(currency: Currency, setupIntentId: String) {
        viewModelScope.launch {
            repository.confirmStripePaymentMethod(currency, setupIntentId)
                .onSuccess { mutableEvents.emit(UiState.SetupComplete) }
                .onFailure { mutableEvents.emit(UiState.Error(it.message)) }
        }
    }

    /**
     * With no buffer, emit suspends until current collectors take the event, which is why it runs
     * in a launched coroutine.
     */
    fun showError(message: String?) {
        viewModelScope.launch { mutableEvents.emit(UiState.Error(message)) }
    }
}
