/*
 * Suspends while collecting observeById(raffleId), passing every emitted list to
 * RaffleStartCollector.
 */
package raffle2

import com.dallaza.android.raffle.ui.RaffleViewModel

suspend fun RaffleStartCoroutine2(viewModel2: RaffleViewModel, raffleId: String?) {
    viewModel2.raffleDatabase.raffleDao().observeById(raffleId).collect(RaffleStartCollector(viewModel2))
}
