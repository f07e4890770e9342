/*
 * Observes the raffle by id and turns each emission into a zero- or one-item list for
 * RaffleStateCollector.
 */
package raffle2

import com.dallaza.android.raffle.ui.RaffleViewModel
import kotlinx.coroutines.flow.map

suspend fun RaffleViewModel.start(raffleId: String) {
    this.raffleDatabase.getDao().observeRaffle(raffleId).map { listOfNotNull(it) }.collect(RaffleStateCollector(this))
}
