/*
 * Drives an edit screen for one existing auto-buy of an event. load takes the first listing-price
 * emission from the repository, picks the configuration matching the auto-buy's event type and
 * exposes an editable Form, or Error when the fetch fails or no configuration matches. save and
 * cancelAutoBuy act only on a Form once load has stored the event id. They run repository calls on
 * the io dispatcher, flag progress in the form, and emit a Unit event on success or write the
 * failure message into the form.
 */
package app.autobuy2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import app.pricing.PricingRepository
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.payment.setup.AutoBuy2
import app.payment.setup.AutoBuyConfiguration2
import app.payment.setup.Expiration

internal class EditAutoBuyViewModel constructor(
    private val repository: PricingRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data object Error : UiState

        data class Form(
            val autoBuy: AutoBuy2,
            val configuration: AutoBuyConfiguration2,
            val amount: Int,
            val buyAtOnce: Boolean,
            val maxPriceText: String,
            val expiration: Expiration,
            val isSaving: Boolean,
            val isDeleting: Boolean,
            val error: String?
        ) : UiState
    }

    /**
     * Set by load and read by save and cancelAutoBuy, which both return without doing anything
     * while it is null.
     */
    private var eventId: ID? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Emits one Unit after each successful save or removal; with no replay, a value emitted while
     * nothing collects is not kept for later collectors.
     */
    private val _events = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = _events

    fun load(eventId: ID, autoBuy: AutoBuy2) {
        // Any state other than Loading, including Error, makes later calls return at once, so a
        // failed load is not retried here.
        if (_uiState.value !is UiState.Loading) {
            // Only load once, while still in the loading state.
            return
        }
        this.eventId = eventId
        viewModelScope.launch(dispatchers.io) {
            // An exception from the first emission switches to Error and ends the coroutine
            // without building a form.
            val autoBuyData = try {
                repository.observeListingPrice(eventId).first()
            } catch (e: Exception) {
                _uiState.value = UiState.Error
                return@launch
            }
            val configuration = autoBuyData.configurations
                .firstOrNull { it.eventTypeId == autoBuy.eventTypeId }

            if (configuration != null) {
                // The expiration is the Expiration entry whose seconds equal
                // expireSecondsBeforeStart; a value matching no entry shows as ONE_HOUR.
                _uiState.value = UiState.Form(
                    autoBuy = autoBuy,
                    configuration = configuration,
                    amount = autoBuy.amount,
                    buyAtOnce = autoBuy.buyAtOnce,
                    maxPriceText = autoBuy.maximumPricePerTicket.formatAmountForInputField(),
                    expiration = Expiration.entries.find { it.seconds == autoBuy.expireSecondsBeforeStart } ?: Expiration.ONE_HOUR,
                    isSaving = false,
                    isDeleting = false,
                    error = null
                )
            } else {
                _uiState.value = UiState.Error
            }
        }
    }

    fun save() {
        // Every state written by this save is a copy of this snapshot, taken before the coroutine
        // starts.
        val form = _uiState.value as? UiState.Form ?: return
        val eventId = this.eventId ?: return
        viewModelScope.launch(dispatchers.io) {
            val autoBuy = form.autoBuy
            _uiState.value = form.copy(isSaving = true, error = null)

            // Falls back to the current maximum price when the entered text can't be parsed.
            val amount = Money.parseAmount(form.maxPriceText, autoBuy.maximumPricePerTicket.currency) ?: autoBuy.maximumPricePerTicket
            val result = repository.submitListing(
                eventId = eventId,
                autoBuyId = autoBuy.autoBuyId,
                amount = form.amount,
                buyAtOnce = form.buyAtOnce,
                maximumPricePerTicket = amount,
                expireSecondsBeforeStart = form.expiration.seconds
            )
            // Success clears isSaving and error before emitting the event.
            if (result.isSuccess) {
                _uiState.value = form.copy(isSaving = false, error = null)
                _events.emit(Unit)
            }
            // On failure the exception message, which may be null, becomes the form error.
            result.exceptionOrNull()?.let {
                _uiState.value = form.copy(
                    isSaving = false,
                    error = it.message
                )
            }
        }
    }

    fun cancelAutoBuy() {
        val form = _uiState.value as? UiState.Form ?: return
        val eventId = this.eventId ?: return
        viewModelScope.launch(dispatchers.io) {
            _uiState.value = form.copy(isDeleting = true, error = null)

            val result = repository.removeListing(eventId, form.autoBuy.autoBuyId)
            // On success isDeleting stays true and the emitted event is the only signal; only a
            // failure resets the flag.
            if (result.isSuccess) {
                _events.emit(Unit)
            }
            result.exceptionOrNull()?.let {
                _uiState.value = form.copy(
                    isDeleting = false,
                    error = it.message
                )
            }
        }
    }
}
