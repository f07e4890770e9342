package app.autobuy.ui

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.payment.setup.AutoBuy
import app.payment.setup.AutoBuyStatus
import app.pricing.PricingRepository
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The viewer's running auto buys for one event, shown on the event page. ActiveAutoBuysLoader
 * starts loadActiveAutoBuys once per view model and keeps its job in loadJob.
 */
class ActiveAutoBuysViewModel(
    private val repository: PricingRepository,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    var loadJob: Job? = null

    private val mutableAutoBuys = MutableStateFlow<List<AutoBuy>>(emptyList())
    val autoBuys: StateFlow<List<AutoBuy>> = mutableAutoBuys

    /**
     * Follows the event's auto-buy data: only ACTIVE and PARTIALLY_FULFILLED auto buys are kept,
     * and with an event type id only that type's.
     */
    suspend fun loadActiveAutoBuys(eventId: ID, autoBuyId: ID?) {
        repository.observeListingPrice(eventId).collect { data ->
            mutableAutoBuys.value = data.autoBuys.filter {
                (it.status == AutoBuyStatus.ACTIVE || it.status == AutoBuyStatus.PARTIALLY_FULFILLED) &&
                    (autoBuyId == null || it.eventTypeId == autoBuyId)
            }
        }
    }
}
