/*
 * Builds a flow that never completes on its own; it stops only when the coroutine collecting it is
 * cancelled.
 */
package com.dallaza.android.raffle.ui

import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import raffle.Raffle

// Keeps emitting a randomly picked participant, waiting between each pick.
internal fun pickWinnerFlow(
    raffle: Raffle,
    viewModel: RaffleViewModel
): Flow<RaffleViewModel.RaffleState.PickingWinner> = flow {
    while (true) {
        // With no file, null participants or an empty list the pick is null and a state with a
        // null winner is still emitted; nextInt excludes its upper bound, so indexes run from 0 to
        // size minus 1.
        val winner = raffle.file?.participants?.takeIf { it.isNotEmpty() }?.let { files ->
            files[Random.nextInt(0, files.size)]
        }
        emit(RaffleViewModel.RaffleState.PickingWinner(raffle, winner))
        delay(viewModel.timeoutSeconds)
    }
}
