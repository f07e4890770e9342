package raffle2

import com.dallaza.android.raffle.ui.RaffleViewModel

/**
 * Suspends until the flow ends or the caller is cancelled; every emitted list goes to a
 * RaffleStateCollector.
 */
suspend fun RaffleViewModel.start(raffleId: String) {
    this.raffleDatabase.raffleDao().observeRaffles(raffleId).collect(RaffleStateCollector(this))
}
