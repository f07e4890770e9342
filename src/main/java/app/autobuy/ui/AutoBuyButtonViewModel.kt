/*
 * Turns a listing-price stream into one of three auto-buy states and gates button presses behind a
 * log-in fetch. The state stays AutoBuyNotAvailable until load runs and prices arrive.
 * onAutoBuyButtonPressed emits on autoBuyPressedFlow only when the guard succeeds, and the
 * composable collects that flow to open its sheet.
 */
package app.autobuy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.payment.setup.AutoBuyConfiguration
import app.payment.setup.AutoBuyStatus
import app.pricing.PricingRepository
import com.dallaza.android.core.model.id.ID
import fetch.Fetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AutoBuyButtonViewModel(
    private val repository: PricingRepository,
    private val logInGuard: Fetcher,
    private val analytics: CoroutineDispatchers?,
) : ViewModel() {

    private val mutableState = MutableStateFlow<AutoBuyState>(AutoBuyState.AutoBuyNotAvailable)
    val state = mutableState as StateFlow<AutoBuyState>

    /**
     * With no replay or buffer, emit waits for the current collectors to receive the value, and
     * the value is dropped when nobody is collecting.
     */
    private val autoBuyPressed = MutableSharedFlow<Unit>()
    val autoBuyPressedFlow = autoBuyPressed as SharedFlow<Unit>

    private var loadJob: Job? = null

    fun load(eventId: ID, ticketId: ID?) {
        // Each call cancels the previous collection and starts a new one; loadJob refers to the latest.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository.observeListingPrice(eventId).collect { data ->
                if (!data.autoBuyEnabled || data.configurations.isEmpty()) {
                    // Auto-buy disabled or an empty configuration list hides the button, whatever
                    // auto-buys already exist.
                    mutableState.value = AutoBuyState.AutoBuyNotAvailable
                } else {
                    // For example, auto-buy enabled with two configurations, ticketId T, and an
                    // auto-buy for T that is ACTIVE gives AutoBuyAlreadyCreatedForEventType. With
                    // a null ticketId the auto-buys are never checked, so the result is
                    // AutoBuyCanBeCreated.
                    if (ticketId != null && data.autoBuys.any {
                            it.eventTypeId == ticketId &&
                                (it.status == AutoBuyStatus.ACTIVE || it.status == AutoBuyStatus.PARTIALLY_FULFILLED)
                        }) {
                        mutableState.value = AutoBuyState.AutoBuyAlreadyCreatedForEventType
                    } else {
                        mutableState.value = AutoBuyState.AutoBuyCanBeCreated(data.configurations)
                    }
                }
            }
        }
    }

    fun onAutoBuyButtonPressed() {
        viewModelScope.launch {
            // On failure nothing is emitted, so no sheet opens.
            logInGuard.fetchWithMode(
                onSuccess = { autoBuyPressed.emit(Unit) },
                onFailure = {},
            )
        }
    }

    sealed interface AutoBuyState {
        data class AutoBuyCanBeCreated(val configurations: List<AutoBuyConfiguration>) : AutoBuyState
        data object AutoBuyAlreadyCreatedForEventType : AutoBuyState

        data object AutoBuyNotAvailable : AutoBuyState
    }
}
