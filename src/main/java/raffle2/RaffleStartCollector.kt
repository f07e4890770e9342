package raffle2

import com.dallaza.android.raffle.ui.RaffleViewModel
import kotlinx.coroutines.flow.FlowCollector
import model.PerUserRaffle

/**
 * T is unchecked: each value must be a List whose first element is a PerUserRaffle, or the casts
 * throw.
 */
class RaffleStartCollector<T>(private val viewModel: RaffleViewModel) : FlowCollector<T> {
    // Publishes the first raffle of each emitted list; empty lists are ignored.
    override suspend fun emit(value: T) {
        (value as List<*>).firstOrNull()
            ?.let { viewModel.perUserRaffleFlow.value = it as PerUserRaffle }
    }
}
