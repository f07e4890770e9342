package app.payout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.PayoutsModel

class PayoutDetailViewModel(
    val payoutsModel: PayoutsModel,
    val tracker: CoroutineDispatchers
) : ViewModel() {
    // Holds PayoutLoadingState until the payout is found, then PayoutDetails.
    val detailState: MutableStateFlow<Any> = MutableStateFlow(PayoutLoadingState)
    /**
     * The same flow object as detailState, so the screen observes every emit.
     */
    val state: MutableStateFlow<Any> = detailState

    fun loadDetails(payoutId: String) {
        viewModelScope.launch(tracker.io) {
            // Searches only payouts already held in memory. For an unknown id the
            // coroutine ends, and the state keeps its previous value.
            val payout = payoutsModel.payoutsState.payouts.firstOrNull { it.id == payoutId }
                ?: return@launch
            detailState.emit(PayoutDetails(payout))
        }
    }
}
