/*
 * Loads the active auto-buys and the saved payment method for the list screen and exposes both as
 * a single UiState StateFlow. A failed refresh over existing data is reported as a one-shot Effect
 * instead of an error state. load fetches the auto-buys, takes a currency from the first one or
 * the preferred currency, and fetches payment cards in that currency before building the final
 * state. Each call cancels the previous job. Nothing loads on creation, so the first state after
 * Loading appears only once load is called.
 */
package app.autobuy.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.SavedPaymentMethod
import app.pricing.PricingRepository
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.Currency
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ActiveAutoBuysViewModel @Inject constructor(
    private val repository: PricingRepository,
    private val dispatchers: CoroutineDispatchers,
    private val preferredCurrencyManager: PreferredCurrencyManager
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state

    /**
     * A MutableSharedFlow with default settings has no replay, so an Effect emitted while nothing
     * collects is dropped.
     */
    private val _events = MutableSharedFlow<Effect>()
    val eventFlow = _events.asSharedFlow()

    /**
     * load cancels this job first. An older request then cannot overwrite a newer result, as long
     * as the repository calls respond to cancellation.
     */
    private var loadJob: Job? = null

    /**
     * With refresh = false the screen shows full-screen Loading. With refresh = true, Content or
     * Empty keeps its data and sets isRefreshing, while Loading and Error stay as they are.
     */
    fun load(refresh: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io) {
            if (!refresh) {
                _state.value = UiState.Loading
            } else {
                _state.update {
                    when (it) {
                        is UiState.Content -> it.copy(isRefreshing = true)
                        is UiState.Empty -> it.copy(isRefreshing = true)
                        else -> it
                    }
                }
            }

            val autoBuysResult = repository.getSavedState()
            val autoBuysPrefetch = autoBuysResult.getOrNull()
            // The currency comes from the first auto-buy's max price. With no auto-buys, or a
            // failed fetch, it falls back to the preferred currency.
            val prefetchCurrency = autoBuysPrefetch?.firstOrNull()?.let { prefetch ->
                prefetch.first.maximumPricePerTicket.currency
            } ?: preferredCurrencyManager.getPreferredCurrency()

            // This lookup runs even when the auto-buys failed. A failure here only yields a null
            // saved method, never an error state; only the first card is used.
            val minimumPriceResult = repository.getMinimumPrice(prefetchCurrency)
            val savedPaymentCards = minimumPriceResult.getOrNull()
            val savedPaymentMethod = savedPaymentCards?.firstOrNull()

            // In each item, location joins the venue and city names, for example "Hall, Town", or
            // just "Town" when the venue is null. When both are null, the empty string becomes
            // null.
            autoBuysResult
                .onSuccess { pairs ->
                    val items = pairs.map { (autoBuy, event) ->
                        ActiveAutoBuyItem(
                            id = autoBuy.id,
                            eventId = autoBuy.eventId,
                            eventName = event.name,
                            eventTypeTitle = autoBuy.eventTypeTitle,
                            location = listOfNotNull(
                                event.venue?.name,
                                event.venue?.city?.name,
                            ).joinToString(", ").takeIf { it.isNotEmpty() },
                            startDate = event.startDate,
                            endDate = event.endDate,
                            isStartTimeUnknown = event.isStartTimeUnknown,
                            hasOngoingEventType = event.hasOngoingEventType,
                            paymentMethod = autoBuy.paymentMethod,
                            maximumPricePerTicket = autoBuy.maximumPricePerTicket,
                        )
                    }

                    // An empty result becomes Empty, otherwise Content. Both reset isRefreshing
                    // and carry the currency the payment flow needs.
                    _state.value =
                        if (items.isEmpty()) {
                            UiState.Empty(
                                savedPaymentMethod = savedPaymentMethod,
                                currency = prefetchCurrency,
                                isRefreshing = false
                            )
                        } else {
                            UiState.Content(
                                items = items,
                                savedPaymentMethod = savedPaymentMethod,
                                currency = prefetchCurrency,
                                isRefreshing = false
                            )
                        }
                }
                .onFailure { error ->
                    val prev = _state.value
                    // A refresh failure over existing data keeps that data, emits ShowError, and
                    // then clears the refresh flag. A failure from Loading or Error, or any
                    // failure without refresh, replaces the state with Error.
                    if (refresh && (prev is UiState.Content || prev is UiState.Empty)) {
                        _events.emit(Effect.ShowError(error.message))
                        _state.update {
                            when (it) {
                                is UiState.Content -> it.copy(isRefreshing = false)
                                is UiState.Empty -> it.copy(isRefreshing = false)
                                else -> it
                            }
                        }
                    } else {
                        _state.value = UiState.Error
                    }
                }
        }
    }

    sealed interface UiState {
        data object Loading : UiState

        data object Error : UiState

        data class Empty(
            val savedPaymentMethod: SavedPaymentMethod?,
            val currency: Currency,
            val isRefreshing: Boolean,
        ) : UiState

        data class Content(
            val items: List<ActiveAutoBuyItem>,
            val savedPaymentMethod: SavedPaymentMethod?,
            val currency: Currency,
            val isRefreshing: Boolean,
        ) : UiState {
            /**
             * Computed once per instance from items. The isNotEmpty guard is needed because all()
             * is true for an empty list. For example, [PREPAYMENT, CREDIT_CARD] gives false.
             */
            val onlyPrepayment =
                items.isNotEmpty() &&
                    items.all { item -> item.paymentMethod == AutoBuyPaymentMethod.PREPAYMENT }
        }
    }

    sealed interface Effect {
        /**
         * message is the failure's message and may be null.
         */
        data class ShowError(val message: String?) : Effect
    }
}
