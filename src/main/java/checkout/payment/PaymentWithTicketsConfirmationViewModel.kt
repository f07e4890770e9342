/*
 * Loads an event's type alerts for the confirmation screen and switches all of them on or off
 * together. Both methods write one state flow, which uiState exposes read-only. The use cases run
 * on the io dispatcher, and the state is written after each one returns.
 */
package checkout.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import eltario.usecases.EventTypeAlertsMapper
import eltario.usecases.ToggleEltaRioUseCase

class PaymentWithTicketsConfirmationViewModel(
    private val eltaRioFetcher: EventTypeAlertsMapper,
    private val alertSaver: ToggleEltaRioUseCase,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    /**
     * Stays NoAction until load or setAllEvleZa publishes a result.
     */
    private val state = MutableStateFlow<PostPaymentAction>(PostPaymentAction.NoAction)
    val uiState = state.asStateFlow()

    fun setAllEvleZa(alerts: EvleZa, on: Boolean, eventId: ID) {
        viewModelScope.launch(dispatchers.main) {
            // Shows the unchanged alerts with loading set while the saver runs.
            state.value = PostPaymentAction.PostPaymentActions(alerts, loading = true)
            withContext(dispatchers.io) { alertSaver.executeForEvent(eventId, on) }
            // The new on value is applied locally to every alert in both lists instead of fetching
            // them again.
            val alertsWithNewState = alerts.mapAlerts { it.copy(isOn = on) }
            state.value = PostPaymentAction.PostPaymentActions(alertsWithNewState, loading = false)
        }
    }

    fun load(eventId: ID) {
        viewModelScope.launch {
            withContext(dispatchers.io) { eltaRioFetcher.getEventTypeAlerts(eventId) }
                .onSuccess {
                    // Grouped alerts are flattened in the map's iteration order and placed before
                    // the ungrouped ones. This holds for entrance and non-entrance alerts alike.
                    val sortedEventTypeAlerts = EvleZa(
                        entrance = it.groupedEntranceAlerts.values.flatten() + it.nonGroupedEntranceAlerts,
                        nonEntrance = it.groupedNonEntranceAlerts.values.flatten() + it.nonGroupedNonEntranceAlerts
                    )
                    state.value = PostPaymentAction.PostPaymentActions(sortedEventTypeAlerts, loading = false)
                }.onFailure {
                    // A failed fetch still moves the state off NoAction, publishing null alerts
                    // with loading false.
                    state.value = PostPaymentAction.PostPaymentActions(null, loading = false)
                }
        }
    }

    sealed interface PostPaymentAction {
        object NoAction : PostPaymentAction
        /**
         * In the code shown, evleZa is null only after load's fetch fails.
         */
        data class PostPaymentActions(
            val evleZa: EvleZa?,
            val loading: Boolean
        ) : PostPaymentAction
    }

    data class EvleZa(
        val entrance: List<EventTypeAlert>,
        val nonEntrance: List<EventTypeAlert>
    ) {
        /**
         * Applies the same transform to each alert, keeping the order and size of both lists.
         */
        fun mapAlerts(
            predicate: (EventTypeAlert) -> EventTypeAlert
        ) = EvleZa(
            entrance = entrance.map(predicate),
            nonEntrance = nonEntrance.map(predicate)
        )
    }
}
