/*
 * Loads the listing prices for one event, picks an auto-buy configuration and publishes an
 * editable form, or an error, through a single state flow. State starts as Loading, and load moves
 * it to Form or Error only from Loading. Extension functions in this package, such as
 * setCurrencyCoroutine, later replace the Form with edited copies. A view-tracking event is sent
 * only after a Form has been built.
 */
package app.autobuy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.payment.setup.AutoBuyConfiguration
import app.payment.setup.AutoBuyEligibility
import app.payment.setup.Expiration
import app.pricing.PricingRepository
import app.tracking.AutoBuyTrackingEvent
import app.tracking.EventTracker
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConfigureAutoBuyViewModel(
    internal val repository: PricingRepository,
    private val dispatchers: CoroutineDispatchers,
    private val huxley: EventTracker,
) : ViewModel() {
    private var loadJob: Job? = null

    internal val state = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Points to the same MutableStateFlow as state, so collectors see every write made through
     * either name.
     */
    val uiState = state

    fun load(eventId: ID, initialSelectedEventTypeId: ID?) {
        // Once state is Form or Error, later calls return at once and nothing is reloaded.
        if (state.value !is UiState.Loading) return
        viewModelScope.launch(dispatchers.io) {
            // Only the current emission is taken with first(), so later price updates do not reach
            // the form; any exception here ends in Error.
            val eventListingPrices = try {
                repository.observeListingPrice(eventId).first()
            } catch (_: Exception) {
                state.value = UiState.Error
                return@launch
            }

            val autoBuyConfigurations = eventListingPrices.configurations
            // The isEmpty check also keeps the first() fallback below from throwing on an empty
            // list.
            if (!eventListingPrices.autoBuyEnabled || autoBuyConfigurations.isEmpty()) {
                state.value = UiState.Error
                return@launch
            }

            // Prefer the requested event type, otherwise fall back to the first configuration
            val selectedAutoBuyConfig = autoBuyConfigurations
                .firstOrNull { config ->
                    initialSelectedEventTypeId != null && config.eventTypeId == initialSelectedEventTypeId
                }
                ?: autoBuyConfigurations.first()

            // With a null initial id the predicate fails for every configuration, so the first one
            // is used. The field is then pre-filled with that configuration's maximum price in its
            // own currency.
            val initialAmountText = selectedAutoBuyConfig.maximumPrice.formatAmountForInputField()
            val initialCurrency = selectedAutoBuyConfig.maximumPrice.currency
            state.value = UiState.Form(
                configurations = autoBuyConfigurations,
                selectedConfiguration = selectedAutoBuyConfig,
                amount = 1,
                buyAtOnce = false,
                maxPriceText = initialAmountText,
                currency = initialCurrency,
                expiration = Expiration.ONE_HOUR,
                isCurrencyLoading = false,
                hasCurrencyError = false,
                eligibility = eventListingPrices.eligibility
            )

            // This runs only on the success path, after the Form has been set, and reports the
            // selected type's waiting list count and the number of eligibility notices.
            huxley.track(
                AutoBuyTrackingEvent.AutoBuyDialogViewedTrackingEvent(
                    eventId.extractUUID(),
                    selectedAutoBuyConfig.eventTypeId.extractUUID(),
                    selectedAutoBuyConfig.waitingListCount,
                    eventListingPrices.eligibility.isEligible,
                    eventListingPrices.eligibility.notices.size
                )
            )
        }
    }

    /**
     * Loading is the initial value, load sets Form or Error, and the currency switch only rewrites
     * a Form.
     */
    sealed interface UiState {

        /**
         * maxPriceText holds the text of the input field rather than a parsed number, and the two
         * currency flags follow an in-flight currency conversion.
         */
        data class Form(
            val configurations: List<AutoBuyConfiguration>,
            val selectedConfiguration: AutoBuyConfiguration,
            val amount: Int,
            val buyAtOnce: Boolean,
            val maxPriceText: String,
            val currency: Currency,
            val expiration: Expiration,
            val isCurrencyLoading: Boolean,
            val hasCurrencyError: Boolean,
            val eligibility: AutoBuyEligibility,
        ) : UiState

        data object Error : UiState

        data object Loading : UiState
    }
}
